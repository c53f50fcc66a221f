/*
 * Positive-button handler for a recents delete dialog. It removes one scan, picked by a position
 * fixed at construction, from the database and from the fragment's items, then refreshes the
 * recents list.
 */
package app.history.ui;

import android.content.DialogInterface;

import app.generate.constants.DatabaseHelper;

import java.util.Objects;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final HistoryFragmentCallback callback;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HistoryFragmentCallback callback = this.callback;
        int position = this.position;
        Objects.requireNonNull(callback);
        dialog.dismiss();
        // The id must be read before the entry is removed below; reversing the two would look up
        // the following row or run past the end.
        DatabaseHelper.getInstance(callback.fragment.context).deleteScan(callback.fragment.items.get(position).id);
        callback.fragment.items.remove(position);
        callback.fragment.refreshList();
    }

    public ConfirmDeleteListener(HistoryFragmentCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}
