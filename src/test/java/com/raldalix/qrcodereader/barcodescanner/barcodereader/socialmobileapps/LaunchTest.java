/*
 * Finds the launcher activity through the package manager, starts it under Robolectric and lets
 * its delayed work run. It checks that this first screen hands off to ui.MainActivty and finishes
 * itself. It then builds that next screen from the recorded intent, because Robolectric only
 * records started activities and does not launch them. Last, it prints the visible view tree
 * depth-first, one indented line per view.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: runs the app from the manifest's launcher activity and prints the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashReachesHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null launch intent, when no launcher activity is declared, fails on this line;
        // asSubclass rejects a class that is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances the looper clock so posts delayed by up to 12 seconds run.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // getShortClassName gives ".ui.MainActivty" for a class under the app package, and
        // substring(1) drops the leading dot.
        assertEquals("ui.MainActivty", next.getComponent().getShortClassName().substring(1));
        assertTrue(splash.isFinishing());
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        System.out.println("Started " + launcher.getSimpleName() + ", reached " + home.getClass().getSimpleName() + ":");
        print(home.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Hidden or gone views are skipped along with their whole subtree; each level adds two
        // spaces, so a root printed at "  " has its children at "    ".
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
