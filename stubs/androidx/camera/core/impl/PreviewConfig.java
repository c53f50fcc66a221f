// Stand-in for CameraX's PreviewConfig (not served): a preview's config; OPTION_PREVIEW_CAPTURE_PROCESSOR the capture
// processor option.
package androidx.camera.core.impl;

public final class PreviewConfig implements Config {
    public static final Config.Option<Object> OPTION_PREVIEW_CAPTURE_PROCESSOR = new Config.Option<>("camerax.core.preview.captureProcessor");
}
