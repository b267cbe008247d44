/*
 * Factory function for BillingViewModel, run by Koin each time the view-model definition is
 * resolved. It takes the Application from the scope it is called on. The definition parameters are
 * checked for null but otherwise ignored.
 */
package app.di;

import android.app.Application;

import app.viewmodel.BillingViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppViewModelDefinition extends Lambda implements Function2 {

    public static final AppViewModelDefinition instance = new AppViewModelDefinition();

    public AppViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by type only, with no qualifier or parameters, so it fails if no
        // Application is registered in the scope.
        Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);

        return new BillingViewModel(application);
    }
}
