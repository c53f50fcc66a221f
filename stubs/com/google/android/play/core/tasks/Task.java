// Stand-in for Play Core's Task (Play Core is not served): a task whose answer is already known; a success
// listener gets it through the given executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
