package app.chat.ui.conversation;

import b.a.a0;
import b.a.k0;

import com.google.android.gms.ads.nativead.NativeAd;

import app.extensions.AdsKt;
import app.dorbeno.adapter.DorbeNoDetailAdaptor;
import app.update.AsyncWorkTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a native ad loads. It hands the ad to the phrase adaptor, then inserts placeholders.
 */
public final class NativeAdLoadedHandler extends Lambda implements Function1 {
    public final DorbeNoDetailFragment fragment;

    public NativeAdLoadedHandler(DorbeNoDetailFragment dorbeNoDetailFragment) {
        super(1);
        this.fragment = dorbeNoDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        DorbeNoDetailAdaptor adaptor = fragment.dorbeNoDetailAdaptor;
        // Set before the insert work is launched, so placeholder rows can find the ad when bound.
        adaptor.nativeAd = nativeAd;
        DorbeNoAdInserter work = new DorbeNoAdInserter(fragment, null);
        NoopCallback callback = NoopCallback.INSTANCE;
        a0 dispatcher = k0.a;
        // The insert work runs as a launched coroutine, with the no-op callback as completion.
        AdsKt.launch(AdsKt.coroutineScope(b.a.a.n.b), null, 0, new AsyncWorkTask(callback, work, null), 3, null);
        return Unit.INSTANCE;
    }
}
