// Stand-in for CameraX's process-wide CameraX instance (not served), with the internals the app calls:
// INSTANCE_LOCK the instance lock, sConfigProvider the config provider, getConfigProvider(context) the default
// provider, getInstanceLocked() the instance future, initializeInstanceLocked(context) initialize,
// shutdownLocked() shut down. Setting up the stand-in camera device finishes at once.
package androidx.camera.core;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.ResolvableFuture;

public final class CameraX {
    public static final Object INSTANCE_LOCK = new Object();
    public static CameraXConfig.Provider sConfigProvider;
    private static CameraX sInstance;

    public static CameraXConfig.Provider getConfigProvider(Context context) {
        return new CameraXConfig.Provider() {
        };
    }

    /** A done future: the instance once initialized, else failed. */
    public static ListenableFuture<CameraX> getInstanceLocked() {
        ResolvableFuture<CameraX> future = ResolvableFuture.create();
        if (sInstance == null) {
            future.setException(new IllegalStateException("Must call CameraX.initialize() first"));
        } else {
            future.set(sInstance);
        }
        return future;
    }

    public static void initializeInstanceLocked(Context context) {
        sInstance = new CameraX();
    }

    public static void shutdownLocked() {
        sInstance = null;
    }
}
