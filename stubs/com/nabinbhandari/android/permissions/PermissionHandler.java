// Stand-in for the runtime-permission helper's answer handler (nabinbhandari's Android Permissions library,
// PermissionHandler; not served): onGranted() is called when every permission asked for is granted,
// onDenied(context, deniedPermissions) when some are refused.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
