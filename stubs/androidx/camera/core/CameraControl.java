// Stand-in for CameraX's CameraControl (not served): the controls of a bound camera; here only the torch.
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);
}
