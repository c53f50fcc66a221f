// Stand-in for CameraX's chained future (obfuscated d.d.b.c2.u1.d.c_2; not served): run as a listener of the
// input future, it completes d_4 with the transform of the input's value, or with the input's failure.
package d.d.b.c2.u1.d;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class c_2<I, O> implements Runnable {
    public final SettableFuture<O> d_4 = new SettableFuture<>();
    private final f_2<I, O> transform;
    private final ListenableFuture<I> input;

    public c_2(f_2<I, O> transform, ListenableFuture<I> input) {
        this.transform = transform;
        this.input = input;
    }

    @Override
    public void run() {
        try {
            d_4.set(transform.function.apply(input.get()));
        } catch (ExecutionException e) {
            d_4.setException(e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            d_4.setException(e);
        }
    }
}
