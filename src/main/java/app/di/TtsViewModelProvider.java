/*
 * Lazy supplier used by BaseActivity for its ConversationViewModel. It resolves the view model in
 * the owning activity's ViewModelStore, which keeps it apart from the per-fragment instance
 * TtsFragment gets. The qualifier and parameters passed to the constructor are ignored.
 */
package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.ConversationViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class TtsViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public TtsViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ConversationViewModel.class), null, null);
    }
}
