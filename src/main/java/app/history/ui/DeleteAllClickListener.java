/*
 * Forwards a click to the owning SavedScannerFragment, which shows its delete-all confirmation
 * dialog.
 */
package app.history.ui;

import android.view.View;

public final class DeleteAllClickListener implements View.OnClickListener {
    public final SavedScannerFragment fragment;

    public DeleteAllClickListener(SavedScannerFragment savedScannerFragment) {
        this.fragment = savedScannerFragment;
    }

    @Override
    public final void onClick(View view) {
        SavedScannerFragment savedScannerFragment = this.fragment;
        savedScannerFragment.showDeleteAllDialog();
    }
}
