// Stand-in for Play Core's AppUpdateOptions (Play Core is not served): the kind of update asked for.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    public final int updateType;

    private AppUpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static AppUpdateOptions defaultOptions(int updateType) {
        return new AppUpdateOptions(updateType);
    }
}
