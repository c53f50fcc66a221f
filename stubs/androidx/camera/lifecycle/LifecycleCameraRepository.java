// Stand-in for CameraX's LifecycleCameraRepository (not served), with the internals the app calls: mLock its
// lock, mCameraMap the cameras by Key (one lifecycle owner), setInactive(owner) marks that owner's camera
// inactive.
package androidx.camera.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

public final class LifecycleCameraRepository {
    public final Object mLock = new Object();
    public final LinkedHashMap<Key, LifecycleCamera> mCameraMap = new LinkedHashMap<>();

    /** Nothing to release: the stand-in camera holds no hardware. */
    public void setInactive(LifecycleOwner owner) {
    }

    public static final class Key {
        public final LifecycleOwner owner;

        public Key(LifecycleOwner owner) {
            this.owner = owner;
        }
    }
}
