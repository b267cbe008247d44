package app.di;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.BillingViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Supplies the BillingViewModel for BaseActivity; the constructor never stores qualifier or
 * parameters, so they have no effect.
 */
public final class MainViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public MainViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(BillingViewModel.class), null, null);
    }
}
