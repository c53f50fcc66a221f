// Stand-in for a runtime-permission helper (nabinbhandari's Android Permissions library, Permissions; not
// served): check(context, permissions, rationale, options, handler) answers at once when every permission is
// held; otherwise it asks for the missing ones through the activity and, when the activity comes back to the
// front after the system's request screen, calls the handler back with the outcome. The Options titles of the
// helper's rationale and settings dialogs are kept, but this stand-in does not show those dialogs.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class Permissions {
    public static void check(Context context, String[] permissions, String rationale, Options options,
            PermissionHandler handler) {
        ArrayList<String> missing = missing(context, permissions);
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        Activity activity = (Activity) context;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean away;

            @Override
            public void onActivityPaused(Activity paused) {
                away |= paused == activity;
            }

            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed != activity || !away) {
                    return;
                }
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                ArrayList<String> denied = missing(activity, permissions);
                if (denied.isEmpty()) {
                    handler.onGranted();
                } else {
                    handler.onDenied(activity, denied);
                }
            }

            @Override public void onActivityCreated(Activity a, Bundle state) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        activity.requestPermissions(missing.toArray(new String[0]), 1);
    }

    private static ArrayList<String> missing(Context context, String[] permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public static class Options {
        String rationaleDialogTitle = "Permissions Required";
        String settingsDialogTitle = "Permissions Required";

        public Options setRationaleDialogTitle(String rationaleDialogTitle) {
            this.rationaleDialogTitle = rationaleDialogTitle;
            return this;
        }

        public Options setSettingsDialogTitle(String settingsDialogTitle) {
            this.settingsDialogTitle = settingsDialogTitle;
            return this;
        }
    }
}
