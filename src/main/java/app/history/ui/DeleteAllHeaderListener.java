/*
 * Click handler that forwards a tap to showDeleteAllDialog, which asks to clear the saved list or
 * shows an already-empty toast.
 */
package app.history.ui;

import android.view.View;

public final class DeleteAllHeaderListener implements View.OnClickListener {
    public final SavedScannerFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.showDeleteAllDialog();
    }

    public DeleteAllHeaderListener(SavedScannerFragment fragment) {
        this.fragment = fragment;
    }
}
