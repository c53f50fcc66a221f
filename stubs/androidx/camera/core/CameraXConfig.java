// Stand-in for CameraX's CameraXConfig (not served): its Provider names the camera implementation to set up.
package androidx.camera.core;

public final class CameraXConfig {
    public interface Provider {
    }
}
