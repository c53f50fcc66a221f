// Stand-in for CameraX's ImageAnalysisAbstractAnalyzer (the analyzer holder of ImageAnalysis; not served): open()
// opens it, mAnalyzerLock is its lock, mSubscribedAnalyzer the analyzer and mUserExecutor the executor it runs
// on. analyze(frame) runs the analyzer with a frame.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysisAbstractAnalyzer {
    public final Object mAnalyzerLock = new Object();
    public ImageAnalysis.Analyzer mSubscribedAnalyzer;
    public Executor mUserExecutor;

    public void open() {
    }

    /** Runs the analyzer with the frame on its executor; without an analyzer the frame is closed. */
    public void analyze(ImageProxy image) {
        ImageAnalysis.Analyzer analyzer;
        Executor executor;
        synchronized (mAnalyzerLock) {
            analyzer = mSubscribedAnalyzer;
            executor = mUserExecutor;
        }
        if (analyzer == null) {
            image.close();
        } else {
            executor.execute(() -> analyzer.analyze(image));
        }
    }
}
