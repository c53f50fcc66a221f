// Stand-in for CameraX's futures transform step (obfuscated d.d.b.c2.u1.d.f_2; not served): the function a
// chained future applies to its input's value.
package d.d.b.c2.u1.d;

import java.util.function.Function;

public final class f_2<I, O> {
    public final Function<I, O> function;

    public f_2(Function<I, O> function) {
        this.function = function;
    }
}
