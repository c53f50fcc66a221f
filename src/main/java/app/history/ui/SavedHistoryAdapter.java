/*
 * Binds saved HistoryItem rows into a RecyclerView using the same row layout and view holder as
 * HistoryAdapter. It fills value, type, tag and type icon through ScanHelper, and attaches per-row
 * open and delete listeners that capture the bound position.
 */
package app.history.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

import java.util.ArrayList;

import app.generate.constants.ScanHelper;
import app.model.HistoryItem;

public class SavedHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so the list passed in is the one the rows read from.
     */
    public final ArrayList<HistoryItem> items;
    public final SavedItemListener listener;
    public final Context context;


    public SavedHistoryAdapter(Context context, ArrayList<HistoryItem> items, SavedItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_recycler_item_scanqrcode, parent, false);
        // Reuses HistoryAdapter's holder, which ties both adapters to the same row view ids.
        return new HistoryAdapter.HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HistoryAdapter.HistoryViewHolder viewHolder = (HistoryAdapter.HistoryViewHolder) holder;
        viewHolder.valueText.setText(items.get(i).value);
        viewHolder.typeText.setText(items.get(i).type);
        // Unlike HistoryAdapter, the tag drawable is set as the view's background, not its image.
        viewHolder.tagIcon.setBackground(ScanHelper.getTabIcon(context, items.get(i).tag));
        viewHolder.typeIcon.setImageDrawable(ScanHelper.getTypeItem(context, items.get(i).type).icon);
        // New listeners are created on every bind and receive this adapter with position i.
        viewHolder.itemView.setOnClickListener(new RowOpenListener(this,i));
        viewHolder.deleteIcon.setOnClickListener(new RowDeleteListener(this,i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface SavedItemListener {
    }
}
