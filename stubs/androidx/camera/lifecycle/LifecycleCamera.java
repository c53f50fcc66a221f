// Stand-in for CameraX's LifecycleCamera (not served): the device camera bound for one lifecycle owner, with
// the internals the app calls: mLock its lock, mCameraUseCaseAdapter its use cases, getLifecycleOwner() its
// owner. No hardware: it keeps the torch state, and a frame given to deliverFrame goes to every bound
// ImageAnalysis while the app holds CAMERA.
package androidx.camera.lifecycle;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCamera implements Camera, CameraControl {
    public final Object mLock = new Object();
    public final CameraUseCaseAdapter mCameraUseCaseAdapter = new CameraUseCaseAdapter();
    private final LifecycleOwner owner;
    public boolean torchOn;

    public LifecycleCamera(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public void enableTorch(boolean torch) {
        torchOn = torch;
    }

    /** The camera takes an upright picture: each bound ImageAnalysis gets it as a frame, if the app may use the camera. */
    public void deliverFrame(Bitmap picture) {
        Context context = owner instanceof Fragment ? ((Fragment) owner).getContext() : null;
        if (context == null || context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ImageProxy frame = new ImageProxy() {
            @Override
            public ImageInfo getImageInfo() {
                return () -> 0;
            }

            @Override
            public int getWidth() {
                return picture.getWidth();
            }

            @Override
            public int getHeight() {
                return picture.getHeight();
            }

            @Override
            public Bitmap toBitmap() {
                return picture;
            }

            @Override
            public void close() {
            }
        };
        synchronized (mLock) {
            for (UseCase useCase : mCameraUseCaseAdapter.getUseCases()) {
                if (useCase instanceof ImageAnalysis) {
                    ((ImageAnalysis) useCase).mImageAnalysisAbstractAnalyzer.analyze(frame);
                }
            }
        }
    }
}
