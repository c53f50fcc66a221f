// Stand-in for Play Core's task executors (Play Core is not served): a runs on the main looper.
package b.d.b.e.a.h;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
