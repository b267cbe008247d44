/*
 * A one-argument suspend function body that adds ad marker rows to the list adapter of a
 * DorbeNoFragment. NativeAdHandler builds it with a null completion and launches it. invoke goes
 * through create to get a fresh copy, then runs invokeSuspend with Unit. invokeSuspend changes the
 * shared categoryList and sends RecyclerView notifications, and it must do so on the main thread.
 */
package app.chat.ui.conversation;

import android.os.Handler;
import android.os.Looper;

import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoListModel;

import app.dorbeno.ui.listeners.DorbeNoAdapter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.ixnevio.voicetyping.translator.tts.stt.ui.fragment.DorbeNoFragment$loadAd$1$1", f = "DorbeNoFragment.kt", l = {}, m = "invokeSuspend")
public final class AdInsertTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {


    // Holds the fragment whose adapter gets the rows; the arity of 1 matches the single
    // Continuation argument of Function1.
    @SuppressWarnings("unchecked")
    public AdInsertTask(DorbeNoFragment dorbeNoFragment, Continuation<? super AdInsertTask> completion) {
        super(1, (Continuation) completion);
        fragment=dorbeNoFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Each create returns a new task bound to the same fragment, so repeated invocations never
        // share one continuation.
        return (Continuation<Unit>) (Continuation) new AdInsertTask(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> completion) {
        return ((AdInsertTask) (Continuation) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Inserts ad placeholder rows at positions 2, 6 and 10 when the list is long enough.
    @Override
    public final Object invokeSuspend(Object result) {
        // The work runs off the main thread, but the rows change the adapter, which only the main
        // thread may do.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Posts the same call to the main looper and returns right away, so all list edits
            // happen in the later main-thread run.
            new Handler(Looper.getMainLooper()).post(() -> invokeSuspend(result));
            return Unit.INSTANCE;
        }
        // If result carries a failure, it is rethrown here and no rows are inserted.
        ResultKt.throwOnFailure(result);
        DorbeNoAdapter dorbeNoAdapter = fragment.dorbeNoAdapter;
        // One marker object is reused, so up to three list slots point at the same instance.
        DorbeNoListModel dummy = new DorbeNoListModel("", "");
        dummy.setAdItem(true);
        List<DorbeNoListModel> items = dorbeNoAdapter.categoryList;
        // Each check sees the size after the earlier inserts: 8 rows become 9 at index 2, then 10
        // at index 6, and 10 > 10 fails, so there is no third insert.
        if (items.size() > 2) {
            items.add(2, dummy);
            dorbeNoAdapter.notifyItemInserted(2);
        }
        if (items.size() > 6) {
            items.add(6, dummy);
            dorbeNoAdapter.notifyItemInserted(6);
        }
        if (items.size() > 10) {
            items.add(10, dummy);
            dorbeNoAdapter.notifyItemInserted(10);
        }
        // Rebinds every row, because the inserts shifted the positions of everything after them.
        dorbeNoAdapter.notifyItemRangeChanged(0, items.size());
        return Unit.INSTANCE;
    }

    // Set once in the constructor and carried into each copy that create makes.
    public final DorbeNoFragment fragment;

}
