// Stand-in for CameraX's CameraFilter (not served): one condition a CameraSelector puts on the camera it picks.
package androidx.camera.core;

public interface CameraFilter {
}
