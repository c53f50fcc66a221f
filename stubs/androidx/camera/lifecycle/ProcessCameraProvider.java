// Stand-in for CameraX's ProcessCameraProvider (not served): binds use cases to the camera of a lifecycle owner;
// a_4 is its camera repository (obfuscated name the app calls). The stand-in device has one back camera.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.Map;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider instance = new ProcessCameraProvider();
    public final LifecycleCameraRepository a_4 = new LifecycleCameraRepository();

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        d.b.a.c();
        for (CameraFilter filter : selector.filters) {
            if (filter instanceof LensFacingCameraFilter && ((LensFacingCameraFilter) filter).lensFacing != 1) {
                throw new IllegalArgumentException("No available camera can be found");
            }
        }
        LifecycleCamera camera = null;
        synchronized (a_4.a) {
            for (Map.Entry<LifecycleCameraRepository.a, LifecycleCamera> bound : a_4.b.entrySet()) {
                if (bound.getKey().owner == owner) {
                    camera = bound.getValue();
                }
            }
            if (camera == null) {
                camera = new LifecycleCamera(owner);
                a_4.b.put(new LifecycleCameraRepository.a(owner), camera);
            }
        }
        synchronized (camera.d_4) {
            camera.f.addUseCases(Arrays.asList(useCases));
        }
        return camera;
    }

    public void unbind(UseCase... useCases) {
        d.b.a.c();
        synchronized (a_4.a) {
            for (LifecycleCamera camera : a_4.b.values()) {
                synchronized (camera.d_4) {
                    camera.f.f(Arrays.asList(useCases));
                }
            }
        }
    }
}
