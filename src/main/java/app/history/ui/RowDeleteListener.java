/*
 * Saved-list row click handler that deletes one scan at once, with no dialog. It reads the row's
 * id at the stored position and reloads the saved fragment.
 */
package app.history.ui;

import android.view.View;

import app.history.ui.SavedHistoryAdapter.SavedItemListener;

import app.generate.constants.DatabaseHelper;

public final class RowDeleteListener implements View.OnClickListener {
    public final SavedHistoryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        SavedHistoryAdapter adapter = this.adapter;
        int position = this.position;
        SavedItemListener listener = adapter.listener;
        int id = adapter.items.get(position).id;
        // The cast throws ClassCastException if the adapter's listener is not a
        // SavedScannerFragment.
        SavedScannerFragment fragment = (SavedScannerFragment) listener;
        DatabaseHelper.getInstance(fragment.context).deleteScan(id);
        fragment.reloadAdapter();
    }

    public RowDeleteListener(SavedHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
