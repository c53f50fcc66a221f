// Stand-in for CameraX's UseCase (not served), with the obfuscated names the app calls: b_4 the attached
// session config, c the attached surface resolution (none: the stand-in device attaches no surface), f the
// current config, e() the camera id, j()/k()/l() notify active/inactive/reset (nothing to tell a device).
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;

public abstract class UseCase {
    public SessionConfig b_4;
    public Size c;
    public final Config f;

    protected UseCase(Config config) {
        f = config;
    }

    public String e() {
        return "0";
    }

    public void j() {
    }

    public void k() {
    }

    public void l() {
    }
}
