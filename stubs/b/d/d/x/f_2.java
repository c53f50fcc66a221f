// Stand-in for Firebase Remote Config's step after storing defaults (Firebase is not served): nothing follows.
package b.d.d.x;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class f_2 {
    public static final SuccessContinuation<Object, Void> a_4 = stored -> Tasks.forResult(null);
}
