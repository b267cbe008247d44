/*
 * On create, this screen starts the ad SDK, observes the billing view model's SKU details and
 * loads a native ad into the included ad frame. After START_DELAY_MS it hands the binding to
 * ShowStartButtonRunnable. The Start button opens MainActivity and finishes this activity, so Back
 * from the main screen does not come back here.
 */
package com.ixnevio.voicetyping.translator.tts.stt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.ixnevio.voicetyping.translator.tts.stt.R;

import app.ads.AdsKt;
import app.ads.loader.AdSize;
import app.di.MainViewModelProvider;
import app.ui.SdkInitListener;
import app.ui.ShowStartButtonRunnable;
import app.ui.SplashSkuObserver;
import app.ui.binding.ButtonProgressBinding;
import app.viewmodel.BillingViewModel;

/**
 * Launcher screen: starts the ad SDK and the billing state, then offers Start, which opens the
 * main screen.
 */
public final class SplashActivity extends AppCompatActivity {
    public static int REQUEST_CODE = 1;
    public static final long START_DELAY_MS = 3000;
    public ButtonProgressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ButtonProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppLovinSdk.getInstance(this).initializeSdk(SdkInitListener.INSTANCE);
        // The view model is created eagerly here, because its LiveData is observed on the next
        // line.
        BillingViewModel viewModel = (BillingViewModel) new MainViewModelProvider(this, null, null).invoke();
        // Observing with this activity as the lifecycle owner ends the subscription when the
        // activity is destroyed.
        viewModel.skuDetails.observe(this, new SplashSkuObserver(this));
        AdsKt.loadNativeAd(this, binding.included.getRoot(), binding.included.adFrame, R.layout.custom_ad,
                binding.included.nativeAdLayout, R.layout.custom_ad_fb, AdSize.Large, getString(R.string.admob_native_ad_id));
        // Posted to the main looper, so the runnable runs on the UI thread after 3000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowStartButtonRunnable(binding), START_DELAY_MS);
        binding.button.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
