/*
 * Dialog button handler that calls deleteSaved(1) on the shared DatabaseHelper, then reloads the
 * saved-scans fragment.
 */
package app.history.ui;

import android.content.DialogInterface;

import app.generate.constants.DatabaseHelper;

public final class ClearHistoryListener implements DialogInterface.OnClickListener {
    public final SavedScannerFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SavedScannerFragment fragment = this.fragment;
        DatabaseHelper.getInstance(fragment.getContext()).deleteSaved(1);
        // Reloading re-queries the database and rebuilds the adapter, so the screen matches what
        // the delete left.
        fragment.reloadAdapter();
    }

    public ClearHistoryListener(SavedScannerFragment fragment) {
        this.fragment = fragment;
    }
}
