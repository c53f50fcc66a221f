// Stand-in for CameraX's UseCase (not served), with the internals the app calls: mAttachedSessionConfig the
// attached session config, mAttachedResolution the attached surface resolution (none: the stand-in device
// attaches no surface), mCurrentConfig the current config, getCameraId() the camera id,
// notifyActive()/notifyInactive()/notifyReset() (nothing to tell a device).
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;

public abstract class UseCase {
    public SessionConfig mAttachedSessionConfig;
    public Size mAttachedResolution;
    public final Config mCurrentConfig;

    protected UseCase(Config config) {
        mCurrentConfig = config;
    }

    public String getCameraId() {
        return "0";
    }

    public void notifyActive() {
    }

    public void notifyInactive() {
    }

    public void notifyReset() {
    }
}
