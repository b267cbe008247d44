/*
 * Handles a loaded native ad for the phrase list fragment. It stores the ad on the fragment's
 * adapter, then launches an AdInsertTask in a main-dispatcher scope, wrapped in a
 * TranslationWorker with NoOpCallback.
 */
package app.chat.ui.conversation;

import com.google.android.gms.ads.nativead.NativeAd;

import app.dorbeno.ui.listeners.DorbeNoAdapter;
import app.update.TranslationWorker;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NativeAdHandler extends Lambda<Unit> implements Function1<NativeAd, Unit> {
    public NativeAdHandler(DorbeNoFragment fragment) {
        // Arity 1 matches the single NativeAd argument.
        super(1);
        this.fragment=fragment;
    }

    @Override
    public Unit invoke(NativeAd nativeAd) {
        DorbeNoAdapter dorbeNoAdapter = fragment.dorbeNoAdapter;
        // The ad is stored before the insertion task is launched.
        dorbeNoAdapter.nativeAd = nativeAd;
        // Gets a null completion because it is launched inside TranslationWorker rather than
        // resumed directly.
        AdInsertTask work = new AdInsertTask(fragment, null);
        NoOpCallback callback = NoOpCallback.INSTANCE;
        // Runs the ad insertion on the main dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslationWorker(callback, work, null));
        return Unit.INSTANCE;
    }

    public final DorbeNoFragment fragment;
}
