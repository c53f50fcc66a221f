// Stand-in for Firebase Remote Config's activate step (Firebase is not served): a fetch brings nothing new,
// so nothing is activated.
package b.d.d.x;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 implements SuccessContinuation<Object, Boolean> {
    public b_2(g_2 remoteConfig) {
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        return Tasks.forResult(false);
    }
}
