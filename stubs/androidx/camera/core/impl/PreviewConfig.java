// Stand-in for CameraX's PreviewConfig (not served): a preview's config; t the capture processor option.
package androidx.camera.core.impl;

public final class PreviewConfig implements Config {
    public static final Config.Option<Object> t = new Config.Option<>("camerax.core.preview.captureProcessor");
}
