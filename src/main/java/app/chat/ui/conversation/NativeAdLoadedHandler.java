/*
 * Receives the loaded NativeAd as an untyped argument and stores it on the detail adapter. It then
 * starts DorbeNoAdInserter in a new main-dispatcher coroutine scope, wrapped in a
 * TranslationWorker with NoopCallback.
 */
package app.chat.ui.conversation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.android.gms.ads.nativead.NativeAd;

import app.dorbeno.ui.listeners.DorbeNoDetailAdapter;
import app.update.TranslationWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a native ad loads. It hands the ad to the phrase adapter, then inserts placeholders.
 */
public final class NativeAdLoadedHandler extends Lambda implements Function1 {
    public final DorbeNoDetailFragment fragment;

    public NativeAdLoadedHandler(DorbeNoDetailFragment dorbeNoDetailFragment) {
        super(1);
        this.fragment = dorbeNoDetailFragment;
    }

    @Override
    public Object invoke(Object argument) {
        NativeAd nativeAd = (NativeAd) argument;
        DorbeNoDetailAdapter adapter = fragment.adapter;
        // The ad is stored before the insertion coroutine starts, so placeholder rows appear only
        // once the adapter holds the ad.
        adapter.nativeAd = nativeAd;
        DorbeNoAdInserter work = new DorbeNoAdInserter(fragment, null);
        NoopCallback callback = NoopCallback.INSTANCE;
        // A fresh scope on Dispatchers.Main is created for each ad, so the insertion runs on the
        // main thread; the launched job is not kept.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslationWorker(callback, work, null));
        return Unit.INSTANCE;
    }
}
