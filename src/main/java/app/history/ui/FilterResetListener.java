/*
 * Dialog button handler that calls deleteSaved(0) on the shared DatabaseHelper and then refreshes
 * the recents list. It differs from ClearHistoryListener in the argument and the fragment
 * refreshed.
 */
package app.history.ui;

import android.content.DialogInterface;

import app.generate.constants.DatabaseHelper;

public final class FilterResetListener implements DialogInterface.OnClickListener {
    public final RecentsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecentsFragment recentsFragment = this.fragment;
        DatabaseHelper.getInstance(recentsFragment.getContext()).deleteSaved(0);
        this.fragment.refreshList();
    }

    public FilterResetListener(RecentsFragment fragment) {
        this.fragment = fragment;
    }
}
