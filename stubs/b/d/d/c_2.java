// Stand-in for the Firebase app object (Firebase is not served): the default app of the running application,
// with the remote config component the code asks it for.
package b.d.d;

import android.app.ActivityThread;
import android.app.Application;

import b.d.d.x.o;

public final class c_2 {
    private static c_2 instance;
    public final Application context;
    public final Components d;

    private c_2(Application context) {
        this.context = context;
        this.d = new Components();
    }

    public static synchronized c_2 b() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new c_2(application);
        }
        return instance;
    }

    /** The default app is never deleted, so it is always usable. */
    public void a() {
    }

    public final class Components {
        private final o remoteConfig = new o(context);

        public <T> T a(Class<T> type) {
            return type.cast(remoteConfig);
        }
    }
}
