// Stand-in for Firebase Remote Config's step after storing defaults (Firebase is not served; a
// library-internal lambda without a public name): nothing follows.
package b.d.d.x;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class f_2 {
    public static final SuccessContinuation<ConfigContainer, Void> a_4 = stored -> Tasks.forResult(null);
}
