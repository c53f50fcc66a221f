// Stand-in for CameraX's Camera (not served): a camera that use cases are bound to.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
