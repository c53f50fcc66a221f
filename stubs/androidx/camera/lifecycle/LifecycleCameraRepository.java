// Stand-in for CameraX's LifecycleCameraRepository (not served), with the obfuscated names the app calls: a its
// lock, b the cameras by key (nested a: one lifecycle owner), f(owner) marks that owner's camera inactive.
package androidx.camera.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

public final class LifecycleCameraRepository {
    public final Object a = new Object();
    public final LinkedHashMap<a, LifecycleCamera> b = new LinkedHashMap<>();

    /** Nothing to release: the stand-in camera holds no hardware. */
    public void f(LifecycleOwner owner) {
    }

    public static final class a {
        public final LifecycleOwner owner;

        public a(LifecycleOwner owner) {
            this.owner = owner;
        }
    }
}
