// Stand-in for CameraX's executors CameraXExecutors (not served): directExecutor() runs each task at once on the
// calling thread.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
