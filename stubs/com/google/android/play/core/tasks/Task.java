// Stand-in for Play Core's Task (Play Core is not served by the registry). The stand-in's tasks are
// finished when made.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * A finished task and its result.
 */
public final class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    /**
     * Hands the result to the listener on the executor.
     */
    public Task<ResultT> addOnSuccessListener(Executor executor, final OnSuccessListener<? super ResultT> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
