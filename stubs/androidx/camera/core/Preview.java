// Stand-in for CameraX's Preview use case (not served), with the internals the app calls:
// DEFAULT_SURFACE_PROVIDER_EXECUTOR (main thread), mSurfaceProvider/mSurfaceProviderExecutor the surface provider
// and its executor, mHasUnsentSurfaceRequest "a surface request is waiting", createPipeline(..) builds the session
// config, sendSurfaceRequestIfReady() sends a waiting surface request, sendTransformationInfoIfReady() sends the
// transform; its Builder's mMutableConfig and getUseCaseConfig().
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
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);
    public SurfaceProvider mSurfaceProvider;
    public Executor mSurfaceProviderExecutor;
    public boolean mHasUnsentSurfaceRequest;

    public Preview(PreviewConfig config) {
        super(config);
    }

    public SessionConfig.Builder createPipeline(String cameraId, PreviewConfig config, Size resolution) {
        return new SessionConfig.Builder();
    }

    public boolean sendSurfaceRequestIfReady() {
        return false;
    }

    public void sendTransformationInfoIfReady() {
    }

    /** Gives the preview a surface to draw into. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public final MutableOptionsBundle mMutableConfig;

        public Builder(MutableOptionsBundle options) {
            mMutableConfig = options;
        }

        public PreviewConfig getUseCaseConfig() {
            return new PreviewConfig();
        }
    }
}
