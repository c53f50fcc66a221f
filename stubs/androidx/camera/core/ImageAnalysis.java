// Stand-in for CameraX's ImageAnalysis use case (not served), with the obfuscated names the app calls: i the
// analyzer holder (d.d.b.g1) that frames go through, j the analysis lock, k the subscribed analyzer.
// The camera it is bound to hands it frames (LifecycleCamera.deliverFrame).
package androidx.camera.core;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

public final class ImageAnalysis extends UseCase {
    public final d.d.b.g1 i = new d.d.b.g1();
    public final Object j = new Object();
    public Analyzer k;

    public ImageAnalysis(Config config) {
        super(config);
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public final MutableOptionsBundle a;

        public Builder(MutableOptionsBundle options) {
            a = options;
        }

        public Config b() {
            return a;
        }
    }
}
