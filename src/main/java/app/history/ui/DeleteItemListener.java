/*
 * Row click handler in the recents adapter that deletes one scan at once, with no dialog. It reads
 * the row's id at the stored position and refreshes the recents fragment.
 */
package app.history.ui;

import android.view.View;

import app.history.ui.HistoryAdapter.RecentItemListener;

import app.generate.constants.DatabaseHelper;

public final class DeleteItemListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.adapter;
        int position = this.position;
        RecentItemListener listener = adapter.listener;
        int id = adapter.items.get(position).id;
        // The adapter's listener is cast to RecentsFragment; any other RecentItemListener
        // implementation would throw ClassCastException here.
        RecentsFragment fragment = (RecentsFragment) listener;
        DatabaseHelper.getInstance(fragment.context)
                .deleteScan(id);
        fragment.refreshList();
    }

    public DeleteItemListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
