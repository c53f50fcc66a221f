/*
 * Dialog button handler that dismisses the dialog and has the RecentsFragment held by a
 * HistoryFragmentCallback refresh its list.
 */
package app.history.ui;

import android.content.DialogInterface;

import java.util.Objects;

public final class DialogRefreshListener implements DialogInterface.OnClickListener {
    public final HistoryFragmentCallback callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HistoryFragmentCallback callback = this.callback;
        // A null callback fails here, before the dialog is dismissed.
        Objects.requireNonNull(callback);
        dialog.dismiss();
        RecentsFragment recentsFragment = callback.fragment;
        recentsFragment.refreshList();
    }

    public DialogRefreshListener(HistoryFragmentCallback callback) {
        this.callback = callback;
    }
}
