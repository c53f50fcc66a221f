// Stand-in for CameraX's ImageInfo (not served): facts about a camera frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
