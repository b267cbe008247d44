/*
 * Shows the subscription offer. SKU details from the billing view model reach the screen through
 * SubscriptionSkuObserver, and the buy and close views get their click listeners.
 */
package com.ixnevio.voicetyping.translator.tts.stt.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.di.MainViewModelProvider;
import app.ui.BuyClickListener;
import app.ui.CloseClickListener;
import app.ui.SubscriptionSkuObserver;
import app.ui.binding.ItemActionBinding;
import app.viewmodel.BillingViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The subscription offer: the monthly price, Buy and close.
 */
public final class SubscriptionActivity extends AppCompatActivity {
    public static int REQUEST_CODE = 4;
    public ItemActionBinding binding;
    /**
     * The view model is created on the first getValue, not when the activity is constructed. NONE
     * mode uses no locking, so it must only be read from the main thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainViewModelProvider(this, null, null));

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) viewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The first read of the view model happens here, once the activity exists, because the
        // provider was given this activity.
        getViewModel().skuDetails.observe(this, new SubscriptionSkuObserver(this));
        binding.button.setOnClickListener(new BuyClickListener(this));
        binding.imgClose.setOnClickListener(new CloseClickListener(this));
    }
}
