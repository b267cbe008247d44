package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.ConversationViewModel;

import g.s.c.k;
import g.s.c.o;

/**
 * Resolves ConversationViewModel against the given owner; the constructor drops qualifier and
 * parameters unused.
 */
public final class TtsViewModelProvider extends k implements g.s.b.a {
    public final ViewModelStoreOwner owner;

    public TtsViewModelProvider(ViewModelStoreOwner owner, i.a.c.n.a qualifier, g.s.b.a parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return e.b.b.c.a.W(this.owner, o.a(ConversationViewModel.class), null, null);
    }
}
