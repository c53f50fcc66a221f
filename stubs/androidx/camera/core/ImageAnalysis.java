// Stand-in for CameraX's ImageAnalysis use case (not served), with the internals the app calls:
// mImageAnalysisAbstractAnalyzer the analyzer holder that frames go through, mAnalysisLock the analysis lock,
// mSubscribedAnalyzer the subscribed analyzer; its Builder's mMutableConfig and getUseCaseConfig().
// The camera it is bound to hands it frames (LifecycleCamera.deliverFrame).
package androidx.camera.core;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

public final class ImageAnalysis extends UseCase {
    public final ImageAnalysisAbstractAnalyzer mImageAnalysisAbstractAnalyzer = new ImageAnalysisAbstractAnalyzer();
    public final Object mAnalysisLock = new Object();
    public Analyzer mSubscribedAnalyzer;

    public ImageAnalysis(Config config) {
        super(config);
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public final MutableOptionsBundle mMutableConfig;

        public Builder(MutableOptionsBundle options) {
            mMutableConfig = options;
        }

        public Config getUseCaseConfig() {
            return mMutableConfig;
        }
    }
}
