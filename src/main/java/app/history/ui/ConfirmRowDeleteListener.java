/*
 * Positive-button handler for the saved list's swipe dialog. It deletes the scan at the position
 * captured in onSwiped from the database and from the fragment's items, then reloads.
 */
package app.history.ui;

import android.content.DialogInterface;

import app.generate.constants.DatabaseHelper;
import app.history.ui.SavedScannerFragment.SavedFragmentCallback;

import java.util.Objects;

public final class ConfirmRowDeleteListener implements DialogInterface.OnClickListener {
    public final SavedFragmentCallback callback;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SavedFragmentCallback callback = this.callback;
        int position = this.position;
        Objects.requireNonNull(callback);
        dialog.dismiss();
        DatabaseHelper.getInstance(callback.fragment.context).deleteScan(callback.fragment.items.get(position).id);
        callback.fragment.items.remove(position);
        // reloadAdapter replaces items with a fresh, reversed query and a new adapter, so the rows
        // shown come from the database rather than from the removal above.
        callback.fragment.reloadAdapter();
    }

    public ConfirmRowDeleteListener(SavedFragmentCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}
