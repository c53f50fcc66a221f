// Stand-in for CameraX's Preview use case (not served), with the obfuscated names the app calls: r the default
// surface-provider executor (main thread), k/l the surface provider and its executor, o "a surface request is
// waiting", u(..) builds the session config, v() sends a waiting surface request, w() sends the transform.
// The stand-in device has no picture to show, so no surface is ever requested.
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

import java.util.concurrent.Executor;

public final class Preview extends UseCase {
    public static final Executor r = command -> new Handler(Looper.getMainLooper()).post(command);
    public SurfaceProvider k;
    public Executor l;
    public boolean o;

    public Preview(PreviewConfig config) {
        super(config);
    }

    public SessionConfig.Builder u(String cameraId, PreviewConfig config, Size resolution) {
        return new SessionConfig.Builder();
    }

    public boolean v() {
        return false;
    }

    public void w() {
    }

    /** Gives the preview a surface to draw into. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public final MutableOptionsBundle a;

        public Builder(MutableOptionsBundle options) {
            a = options;
        }

        public PreviewConfig b() {
            return new PreviewConfig();
        }
    }
}
