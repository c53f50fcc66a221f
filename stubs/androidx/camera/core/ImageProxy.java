// Stand-in for CameraX's ImageProxy (not served): one camera frame handed to an analyzer; close() gives it back.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy {
    ImageInfo getImageInfo();

    int getWidth();

    int getHeight();

    Bitmap toBitmap();

    void close();
}
