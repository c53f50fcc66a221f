// Stand-in for CameraX's ImageOutputConfig (not served): OPTION_TARGET_ASPECT_RATIO the target aspect ratio
// option, OPTION_TARGET_RESOLUTION the target resolution option.
package androidx.camera.core.impl;

import android.util.Size;

public interface ImageOutputConfig {
    Config.Option<Integer> OPTION_TARGET_ASPECT_RATIO = new Config.Option<>("camerax.core.imageOutput.targetAspectRatio");
    Config.Option<Size> OPTION_TARGET_RESOLUTION = new Config.Option<>("camerax.core.imageOutput.targetResolution");
}
