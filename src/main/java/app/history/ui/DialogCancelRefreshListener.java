/*
 * Negative-button handler for the saved list's swipe dialog. It dismisses the dialog and reloads
 * the saved fragment's adapter, leaving the database unchanged.
 */
package app.history.ui;

import android.content.DialogInterface;

import app.history.ui.SavedScannerFragment.SavedFragmentCallback;

import java.util.Objects;

public final class DialogCancelRefreshListener implements DialogInterface.OnClickListener {
    public final SavedFragmentCallback callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SavedFragmentCallback callback = this.callback;
        Objects.requireNonNull(callback);
        dialog.dismiss();
        SavedScannerFragment savedScannerFragment = callback.fragment;
        // Building a new adapter rebinds the rows, which draws the swiped row back in its place.
        savedScannerFragment.reloadAdapter();
    }

    public DialogCancelRefreshListener(SavedFragmentCallback callback) {
        this.callback = callback;
    }
}
