package app.di;

import android.app.Application;

import app.viewmodel.BillingViewModel;

import g.s.b.p;
import g.s.c.j_2;
import g.s.c.k;
import g.s.c.o;

/**
 * Builds a BillingViewModel, registered with the Factory kind, from the Application in the scope
 * rather than the BillingRepository definition.
 */
public final class AppViewModelDefinition extends k implements p {

    public static final AppViewModelDefinition instance = new AppViewModelDefinition();

    public AppViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        i.a.c.p.a scope = (i.a.c.p.a) receiver;
        i.a.c.m.a it = (i.a.c.m.a) parameters;
        j_2.e(scope, "$this$viewModel");
        j_2.e(it, "it");
        Application application = (Application) scope.a(o.a(Application.class), null, null);

        return new BillingViewModel(application);
    }
}
