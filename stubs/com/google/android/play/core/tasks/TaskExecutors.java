// Stand-in for Play Core's TaskExecutors (Play Core is not served): MAIN_THREAD runs on the main looper.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}
