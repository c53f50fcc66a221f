// Stand-in for the obfuscated Google task helpers and task type that Firebase hands back (not served under
// these names): wraps a served com.google.android.gms.tasks.Task; c runs a call on an executor, E is a task
// already done, o and p chain a next step on success, e adds a completion listener (run on the main looper).
package b.d.b.b.c;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a {
    public final Task<Object> task;

    private a(Task task) {
        this.task = task;
    }

    public static a c(Executor executor, Callable<?> callable) {
        return new a(Tasks.call(executor, callable));
    }

    public static a E(Object result) {
        return new a(Tasks.forResult(result));
    }

    public a o(SuccessContinuation next) {
        return p(TaskExecutors.MAIN_THREAD, next);
    }

    public a p(Executor executor, SuccessContinuation next) {
        return new a(task.onSuccessTask(executor, next));
    }

    public a e(OnCompleteListener listener) {
        task.addOnCompleteListener(listener);
        return this;
    }
}
