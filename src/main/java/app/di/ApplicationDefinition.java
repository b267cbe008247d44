/*
 * Factory function for the BillingRepository single, which builds it from the Application found in
 * the calling scope. The definition parameters are null-checked but otherwise unused.
 */
package app.di;

import android.app.Application;

import app.billing.BillingRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ApplicationDefinition extends Lambda implements Function2 {

    public static final ApplicationDefinition instance = new ApplicationDefinition();

    public ApplicationDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Since the definition is a single, this lookup runs only when BillingRepository is first
        // requested, and that repository is reused afterwards.
        Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);

        return new BillingRepository(application);
    }
}
