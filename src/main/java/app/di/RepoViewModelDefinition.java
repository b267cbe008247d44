/*
 * Factory function for ConversationViewModel, which builds it from the DatabaseHolder resolved in
 * the calling scope. The definition parameters are null-checked but otherwise unused.
 */
package app.di;

import app.billing.DatabaseHolder;
import app.viewmodel.ConversationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RepoViewModelDefinition extends Lambda implements Function2 {

    public static final RepoViewModelDefinition instance = new RepoViewModelDefinition();

    public RepoViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // DatabaseHolder is a single, so every ConversationViewModel built here shares the same
        // holder.
        DatabaseHolder databaseHolder = (DatabaseHolder) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null);

        return new ConversationViewModel(databaseHolder);
    }
}
