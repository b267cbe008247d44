// Stand-in for Play Core's Task under its shrunk name e.b.b.d.a.h.q (Play Core is not served by the
// registry). The stand-in's tasks are finished when made; a(Executor, OnSuccessListener) is
// addOnSuccessListener.
package e.b.b.d.a.h;

import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * A finished task and its result.
 */
public final class q<ResultT> {
    private final ResultT result;

    public q(ResultT result) {
        this.result = result;
    }

    /**
     * addOnSuccessListener: hands the result to the listener on the executor.
     */
    public q<ResultT> a(Executor executor, final OnSuccessListener<? super ResultT> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
