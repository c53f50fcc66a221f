/*
 * Click handler that forwards a tap to the recents fragment's confirmDeleteAll, leaving the rest
 * to that method.
 */
package app.history.ui;

import android.view.View;

public final class DeleteAllListener implements View.OnClickListener {
    public final RecentsFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.confirmDeleteAll();
    }

    public DeleteAllListener(RecentsFragment fragment) {
        this.fragment = fragment;
    }
}
