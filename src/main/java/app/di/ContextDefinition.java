package app.di;

import android.content.Context;

import app.billing.DatabaseHolder;

import g.s.b.p;
import g.s.c.j_2;
import g.s.c.k;
import g.s.c.o;

/**
 * Builds the DatabaseHolder that AppModuleInit registers with the Single kind.
 */
public final class ContextDefinition extends k implements p {

    public static final ContextDefinition instance = new ContextDefinition();

    public ContextDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        i.a.c.p.a scope = (i.a.c.p.a) receiver;
        i.a.c.m.a it = (i.a.c.m.a) parameters;
        j_2.e(scope, "$this$single");
        j_2.e(it, "it");

        // The Context must already be provided by the scope; it is never created here.
        Context context = (Context) scope.a(o.a(Context.class), null, null);

        return new DatabaseHolder(context);
    }
}
