// Stand-in for the analyzer CameraX's ImageAnalysis wraps around the app's one (obfuscated d.d.b.n; not
// served): hands each frame on to it.
package d.d.b;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class n implements ImageAnalysis.Analyzer {
    private final ImageAnalysis.Analyzer analyzer;

    public n(ImageAnalysis analysis, ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void analyze(ImageProxy image) {
        analyzer.analyze(image);
    }
}
