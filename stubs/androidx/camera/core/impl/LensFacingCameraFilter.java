// Stand-in for CameraX's LensFacingCameraFilter (not served): picks cameras by lens facing (0 front, 1 back).
package androidx.camera.core.impl;

import androidx.camera.core.CameraFilter;

public final class LensFacingCameraFilter implements CameraFilter {
    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
