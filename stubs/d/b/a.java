// Stand-in for CameraX's thread helpers (obfuscated d.b.a; not served): e() the direct executor, c() asserts
// the caller is on the main thread.
package d.b;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class a {
    public static Executor e() {
        return Runnable::run;
    }

    public static void c() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
