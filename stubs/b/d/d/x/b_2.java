// Stand-in for Firebase Remote Config's activate step (Firebase is not served; a library-internal lambda
// without a public name): a fetch brings nothing new, so nothing is activated.
package b.d.d.x;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class b_2 implements SuccessContinuation<Void, Boolean> {
    public b_2(FirebaseRemoteConfig remoteConfig) {
    }

    @Override
    public Task<Boolean> then(Void fetched) {
        return Tasks.forResult(false);
    }
}
