// Stand-in for CameraX's ImageAnalysis analyzer holder (obfuscated d.d.b.g1; not served): d() opens it,
// d_4 is its lock, a_4 the analyzer and c the executor it runs on. analyze(frame) runs the analyzer with a frame.
package d.d.b;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public final class g1 {
    public final Object d_4 = new Object();
    public ImageAnalysis.Analyzer a_4;
    public Executor c;

    public void d() {
    }

    /** Runs the analyzer with the frame on its executor; without an analyzer the frame is closed. */
    public void analyze(ImageProxy image) {
        ImageAnalysis.Analyzer analyzer;
        Executor executor;
        synchronized (d_4) {
            analyzer = a_4;
            executor = c;
        }
        if (analyzer == null) {
            image.close();
        } else {
            executor.execute(() -> analyzer.analyze(image));
        }
    }
}
