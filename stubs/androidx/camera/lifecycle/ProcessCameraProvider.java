// Stand-in for CameraX's ProcessCameraProvider (not served): binds use cases to the camera of a lifecycle owner;
// mLifecycleCameraRepository is its camera repository (an internal the app calls). The stand-in device has one
// back camera.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.core.impl.utils.Threads;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.Map;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider instance = new ProcessCameraProvider();
    public final LifecycleCameraRepository mLifecycleCameraRepository = new LifecycleCameraRepository();

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Threads.checkMainThread();
        for (CameraFilter filter : selector.filters) {
            // Only the back lens (1) exists here, so any other lens-facing filter throws, as
            // CameraX does when no camera matches.
            if (filter instanceof LensFacingCameraFilter && ((LensFacingCameraFilter) filter).lensFacing != 1) {
                throw new IllegalArgumentException("No available camera can be found");
            }
        }
        LifecycleCamera camera = null;
        synchronized (mLifecycleCameraRepository.mLock) {
            for (Map.Entry<LifecycleCameraRepository.Key, LifecycleCamera> bound : mLifecycleCameraRepository.mCameraMap.entrySet()) {
                // Cameras are matched by owner alone, while CameraX keys them by owner and camera
                // id.
                if (bound.getKey().owner == owner) {
                    camera = bound.getValue();
                }
            }
            if (camera == null) {
                camera = new LifecycleCamera(owner);
                mLifecycleCameraRepository.mCameraMap.put(new LifecycleCameraRepository.Key(owner), camera);
            }
        }
        synchronized (camera.mLock) {
            camera.mCameraUseCaseAdapter.addUseCases(Arrays.asList(useCases));
        }
        return camera;
    }

    public void unbind(UseCase... useCases) {
        Threads.checkMainThread();
        synchronized (mLifecycleCameraRepository.mLock) {
            for (LifecycleCamera camera : mLifecycleCameraRepository.mCameraMap.values()) {
                synchronized (camera.mLock) {
                    camera.mCameraUseCaseAdapter.removeUseCases(Arrays.asList(useCases));
                }
            }
        }
    }
}
