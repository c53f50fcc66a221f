// Stand-in for CameraX's ChainingListenableFuture (not served): run as a listener of the input future, it
// completes mDelegate with the transform of the input's value, or with the input's failure.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ChainingListenableFuture<I, O> implements Runnable {
    public final ResolvableFuture<O> mDelegate = ResolvableFuture.create();
    private final d.d.b.c2.u1.d.f_2<I, O> transform;
    private final ListenableFuture<I> input;

    public ChainingListenableFuture(d.d.b.c2.u1.d.f_2<I, O> transform, ListenableFuture<I> input) {
        this.transform = transform;
        this.input = input;
    }

    @Override
    public void run() {
        try {
            mDelegate.set(transform.function.apply(input.get()));
        } catch (ExecutionException e) {
            mDelegate.setException(e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            mDelegate.setException(e);
        }
    }
}
