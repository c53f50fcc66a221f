// Stand-in for Play Core's AppUpdateInfo (Play Core is not served): availability 1, no update available, so
// there is no update flow to start. j(options) stands for the library's own unnamed step behind
// isUpdateTypeAllowed: the intent that would start the update, none here.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public int updateAvailability() {
        return 1;
    }

    public PendingIntent j(AppUpdateOptions options) {
        return null;
    }
}
