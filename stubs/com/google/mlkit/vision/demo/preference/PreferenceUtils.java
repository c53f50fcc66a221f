// Stand-in for the camera target-resolution lookup of ML Kit's vision quickstart sample (PreferenceUtils;
// not served): getCameraXTargetResolution(context) gives the resolution the stand-in camera delivers frames at.
package com.google.mlkit.vision.demo.preference;

import android.content.Context;
import android.util.Size;

public final class PreferenceUtils {
    public static Size getCameraXTargetResolution(Context context) {
        return new Size(640, 480);
    }
}
