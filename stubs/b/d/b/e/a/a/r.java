// Stand-in for Play Core's in-app update component (Play Core is not served; a library-internal without a
// public name): hands out the update manager.
package b.d.b.e.a.a;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class r {
    public final ManagerProvider f;

    public r(g_2 module) {
        AppUpdateManager manager = new AppUpdateManager();
        this.f = () -> manager;
    }

    public interface ManagerProvider {
        AppUpdateManager a();
    }
}
