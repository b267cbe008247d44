package app.di;

import android.app.Application;

import app.billing.BillingRepository;

import g.s.b.p;
import g.s.c.j_2;
import g.s.c.k;
import g.s.c.o;

/**
 * Builds the BillingRepository that AppModuleInit registers with the Single kind, from the
 * Application the receiver scope provides.
 */
public final class ApplicationDefinition extends k implements p {

    public static final ApplicationDefinition instance = new ApplicationDefinition();

    public ApplicationDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        i.a.c.p.a scope = (i.a.c.p.a) receiver;
        i.a.c.m.a it = (i.a.c.m.a) parameters;
        j_2.e(scope, "$this$single");
        j_2.e(it, "it");
        Application application = (Application) scope.a(o.a(Application.class), null, null);

        return new BillingRepository(application);
    }
}
