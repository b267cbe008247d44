package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.ConversationViewModel;

import g.s.c.k;
import g.s.c.o;

/**
 * Same lookup as TtsViewModelProvider, but the owner is the TtsFragment itself, not its activity.
 */
public final class FragmentViewModelProvider extends k implements g.s.b.a {
    public final ViewModelStoreOwner owner;

    public FragmentViewModelProvider(ViewModelStoreOwner owner, i.a.c.n.a qualifier, g.s.b.a parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return e.b.b.c.a.W(this.owner, o.a(ConversationViewModel.class), null, null);
    }
}
