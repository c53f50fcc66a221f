// Stand-in for CameraX's process-wide CameraX instance (not served), with the obfuscated names the app calls:
// m the instance lock, o the config provider, c(context) the default provider, e() the instance future,
// f(context) initialize, g() shut down. Setting up the stand-in camera device finishes at once.
package androidx.camera.core;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import d.d.b.c2.u1.d.SettableFuture;

public final class CameraX {
    public static final Object m = new Object();
    public static CameraXConfig.Provider o;
    private static CameraX instance;

    public static CameraXConfig.Provider c(Context context) {
        return new CameraXConfig.Provider() {
        };
    }

    /** A done future: the instance once initialized, else failed. */
    public static ListenableFuture<CameraX> e() {
        SettableFuture<CameraX> future = new SettableFuture<>();
        if (instance == null) {
            future.setException(new IllegalStateException("Must call CameraX.initialize() first"));
        } else {
            future.set(instance);
        }
        return future;
    }

    public static void f(Context context) {
        instance = new CameraX();
    }

    public static void g() {
        instance = null;
    }
}
