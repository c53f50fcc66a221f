// Stand-in for Play Core's Task (Play Core is not served): a task whose answer is already known; a success
// listener gets it through the given executor.
package b.d.b.e.a.h;

import java.util.concurrent.Executor;

public final class o<ResultT> {
    private final ResultT result;

    public o(ResultT result) {
        this.result = result;
    }

    public o<ResultT> b(Executor executor, b_2<? super ResultT> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
