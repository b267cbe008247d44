package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.BillingViewModel;

import g.s.c.k;
import g.s.c.o;

/**
 * Supplies the BillingViewModel for MainActivity2; the constructor never stores qualifier or
 * parameters, so they have no effect.
 */
public final class MainViewModelProvider extends k implements g.s.b.a {
    public final ViewModelStoreOwner owner;

    public MainViewModelProvider(ViewModelStoreOwner owner, i.a.c.n.a qualifier, g.s.b.a parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return e.b.b.c.a.W(this.owner, o.a(BillingViewModel.class), null, null);
    }
}
