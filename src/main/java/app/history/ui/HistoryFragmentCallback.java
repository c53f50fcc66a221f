package app.history.ui;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Swipe callback of the recents list; its dialog listeners reach the fragment through it.
 */
public abstract class HistoryFragmentCallback extends ItemTouchHelper.SimpleCallback {
    public final RecentsFragment fragment;

    public HistoryFragmentCallback(RecentsFragment fragment, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.fragment = fragment;
    }
}
