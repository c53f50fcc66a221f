// Stand-in for AndroidX Activity's OnBackPressedDispatcher (not served as a jar): with no back callbacks of its
// own, a back press runs the fallback its activity gave it.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable mFallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        mFallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        mFallbackOnBackPressed.run();
    }
}
