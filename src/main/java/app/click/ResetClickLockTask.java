/*
 * Releases the shared click lock that ThrottledClickListener sets, once the delay it posts has
 * passed.
 */
package app.click;

public final class ResetClickLockTask implements Runnable {
    public static final ResetClickLockTask INSTANCE = new ResetClickLockTask();

    @Override public final void run() {
        ThrottledClickListener.clickLocked = false;
    }
}
