// Stand-in for CameraX's ImageOutputConfig (not served): b the target aspect ratio option, d_4 the target
// resolution option.
package androidx.camera.core.impl;

import android.util.Size;

public interface ImageOutputConfig {
    Config.Option<Integer> b = new Config.Option<>("camerax.core.imageOutput.targetAspectRatio");
    Config.Option<Size> d_4 = new Config.Option<>("camerax.core.imageOutput.targetResolution");
}
