/*
 * Two gates filter clicks before subclasses see them: a gap of more than 600 ms since this
 * listener's previous click, and a static lock shared by every ThrottledClickListener. The lock is
 * set on an accepted click and cleared by ResetClickLockTask 600 ms later on the main thread.
 * Subclasses implement onThrottledClick.
 */
package app.click;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {
    public static boolean clickLocked;

    public long lastClickTime;

    @Override
    public final void onClick(View view) {
        long currentTime = SystemClock.uptimeMillis();
        // On the first click lastClickTime is 0, so the gap is the whole uptime and the click
        // passes.
        long elapsedTime = currentTime - lastClickTime;
        // Updated even for rejected clicks, so steady tapping keeps being rejected: clicks at
        // 1000, 1500 and 2000 ms give gaps of 500 and 500.
        lastClickTime = currentTime;

        if (elapsedTime <= 600L) {
            return;
        }

        // The lock is shared by all listeners and released after 600 ms
        if (!clickLocked) {
            clickLocked = true;
            // A Handler with no arguments binds to the calling thread's Looper, which is the UI
            // thread for view clicks.
            new Handler().postDelayed(ResetClickLockTask.INSTANCE, 600L);
            onThrottledClick(view);
        }
    }

    public abstract void onThrottledClick(View v);
}
