/*
 * Factory function for the DatabaseHolder single, which builds it from the Context registered in
 * the calling scope. The definition parameters are null-checked but otherwise unused.
 */
package app.di;

import android.content.Context;

import app.billing.DatabaseHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextDefinition extends Lambda implements Function2 {

    public static final ContextDefinition instance = new ContextDefinition();

    public ContextDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // This looks up Context, not Application, so resolution fails unless a Context is
        // registered under that exact type.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        return new DatabaseHolder(context);
    }
}
