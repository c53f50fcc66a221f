// Stand-in for CameraX's ImageInputConfig (not served): OPTION_INPUT_FORMAT the input image format option.
package androidx.camera.core.impl;

public interface ImageInputConfig {
    Config.Option<Integer> OPTION_INPUT_FORMAT = new Config.Option<>("camerax.core.imageInput.inputFormat");
}
