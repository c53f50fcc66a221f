// Stand-in for the analyzer CameraX's ImageAnalysis.setAnalyzer wraps around the app's one (obfuscated d.d.b.n,
// a lambda inside androidx.camera.core.ImageAnalysis, so it has no name of its own; not served): hands each
// frame on to it.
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
