// Stand-in for the camera target-resolution lookup (obfuscated d.t.b_2; not served): k(context) gives the
// resolution the stand-in camera delivers frames at.
package d.t;

import android.content.Context;
import android.util.Size;

public final class b_2 {
    public static Size k(Context context) {
        return new Size(640, 480);
    }
}
