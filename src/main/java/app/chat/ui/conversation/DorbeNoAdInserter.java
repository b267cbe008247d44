/*
 * Coroutine body that inserts ad placeholder rows into the detail list once a native ad is ready.
 * It reads the fragment's adapter, adds an item flagged as an ad at fixed positions and notifies
 * the adapter of each change. When run off the main thread, it reposts itself to the main looper
 * first.
 */
package app.chat.ui.conversation;

import android.os.Handler;
import android.os.Looper;

import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoDetailsModel;

import java.util.List;

import app.dorbeno.ui.listeners.DorbeNoDetailAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.ixnevio.voicetyping.translator.tts.stt.ui.fragment.DorbeNoDetailFragment$loadAd$1$1", f = "DorbeNoDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class DorbeNoAdInserter extends SuspendLambda implements Function1<Object, Object> {
    public final DorbeNoDetailFragment fragment;

    public DorbeNoAdInserter(DorbeNoDetailFragment dorbeNoDetailFragment, Continuation<? super DorbeNoAdInserter> completion) {
        super(1, (Continuation) completion);
        this.fragment = dorbeNoDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Builds a fresh instance bound to the same fragment for each new coroutine start.
        return (Continuation<Unit>) (Continuation) new DorbeNoAdInserter(fragment, (Continuation) completion);
    }

    @Override
    public Object invoke(Object completion) {
        // Runs the body at once with Unit as the result rather than suspending, then returns Unit.
        DorbeNoAdInserter task = new DorbeNoAdInserter(fragment, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The work runs off the main thread, but the rows change the adapter, which only the main
        // thread may do.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> invokeSuspend(result));
            return Unit.INSTANCE;
        }
        // Rethrows if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        DorbeNoDetailAdapter adapter = fragment.adapter;
        // Both text fields are empty; the same flagged object is used for every inserted slot.
        DorbeNoDetailsModel adItem = new DorbeNoDetailsModel("", "");
        adItem.setAdItem(true);
        // The ad placeholder goes at positions 2, 6 and 10 where the list is long enough.
        List<DorbeNoDetailsModel> items = adapter.items;
        // Each check uses the size after the earlier inserts: with 8 items, inserting at 2 gives
        // 9, then inserting at 6 gives 10, and 10 is not above 10, so only two placeholders go in.
        if (items.size() > 2) {
            items.add(2, adItem);
            adapter.notifyItemInserted(2);
        }
        if (items.size() > 6) {
            items.add(6, adItem);
            adapter.notifyItemInserted(6);
        }
        if (items.size() > 10) {
            items.add(10, adItem);
            adapter.notifyItemInserted(10);
        }
        // Rebinds every row, since each insert shifted the positions after it.
        adapter.notifyItemRangeChanged(0, items.size());
        return Unit.INSTANCE;
    }
}
