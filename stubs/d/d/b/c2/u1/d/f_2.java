// Stand-in for the transform step of CameraX's Futures.transform (obfuscated d.d.b.c2.u1.d.f_2; an anonymous
// AsyncFunction inside androidx.camera.core.impl.utils.futures.Futures, so it has no name of its own; not
// served): the function a ChainingListenableFuture applies to its input's value.
package d.d.b.c2.u1.d;

import java.util.function.Function;

public final class f_2<I, O> {
    public final Function<I, O> function;

    public f_2(Function<I, O> function) {
        this.function = function;
    }
}
