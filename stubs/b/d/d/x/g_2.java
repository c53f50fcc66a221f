// Stand-in for FirebaseRemoteConfig (Firebase is not served). There is no server: a fetch finishes on the
// main looper with nothing new, so the values read are the defaults the app set.
package b.d.d.x;

import android.content.Context;

import b.d.b.b.c.a;
import b.d.d.x.q.f_2;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class g_2 {
    public final Context a_4;
    public final Executor c = TaskExecutors.MAIN_THREAD;
    public final Defaults f = new Defaults();

    public g_2(Context context) {
        this.a_4 = context;
    }

    public a b() {
        return a.E(null);
    }

    /** The value under key as a number; 0 when the key has no value. */
    public long getLong(String key) {
        return f.container == null ? 0 : f.container.configs.optLong(key);
    }

    public static final class Defaults {
        private f_2 container;

        public a c(f_2 defaults) {
            this.container = defaults;
            return a.E(defaults);
        }
    }
}
