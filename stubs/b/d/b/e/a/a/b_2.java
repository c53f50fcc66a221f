// Stand-in for Play Core's AppUpdateManager (Play Core is not served): the store always answers that no
// update is available, so no update flow is ever started.
package b.d.b.e.a.a;

import android.app.Activity;
import android.content.IntentSender;

import b.d.b.e.a.h.o;

public final class b_2 {
    public o<a> a() {
        return new o<>(new a());
    }

    public boolean b(a updateInfo, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }
}
