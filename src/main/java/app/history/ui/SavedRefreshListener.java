/*
 * Click handler that calls deleteSaved with the argument 1 on the database helper, then has the
 * saved-scans fragment reload its adapter.
 */
package app.history.ui;

import android.view.View;

import app.generate.constants.DatabaseHelper;

public final class SavedRefreshListener implements View.OnClickListener {
    public final SavedScannerFragment fragment;

    public SavedRefreshListener(SavedScannerFragment savedScannerFragment) {
        this.fragment = savedScannerFragment;
    }

    @Override
    public final void onClick(View view) {
        SavedScannerFragment savedScannerFragment = this.fragment;
        // The delete runs before reloadAdapter, so the reload sees the table after the change.
        DatabaseHelper.getInstance(savedScannerFragment.getContext()).deleteSaved(1);
        savedScannerFragment.reloadAdapter();
    }
}
