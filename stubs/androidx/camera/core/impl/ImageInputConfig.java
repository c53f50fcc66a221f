// Stand-in for CameraX's ImageInputConfig (not served): a the input image format option.
package androidx.camera.core.impl;

public interface ImageInputConfig {
    Config.Option<Integer> a = new Config.Option<>("camerax.core.imageInput.inputFormat");
}
