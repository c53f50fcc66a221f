/*
 * Recents row click handler that opens the history details activity for the tapped scan. The
 * stored position selects the adapter item, and that item's int id goes into the intent under the
 * key HistoryID.
 */
package app.history.ui;

import android.content.Intent;
import android.view.View;

import app.history.ui.HistoryAdapter.RecentItemListener;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

import java.util.Objects;

public final class OpenDetailsListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        HistoryAdapter adapter = this.adapter;
        int position = this.position;
        RecentItemListener listener = adapter.listener;
        int id = adapter.items.get(position).id;
        // The cast throws ClassCastException if the adapter's listener is not a RecentsFragment.
        RecentsFragment fragment = (RecentsFragment) listener;
        // A null listener passes the cast, so this is where it fails instead.
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(fragment.context, HistoryDetails_qrcodescanner.class);
        intent.putExtra("HistoryID", id);
        fragment.context.startActivity(intent);
    }

    public OpenDetailsListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
