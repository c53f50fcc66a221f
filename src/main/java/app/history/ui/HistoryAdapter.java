/*
 * Binds a list of HistoryItem rows into a RecyclerView. Each row inflates the shared history item
 * layout and shows the item's value, type text, tag icon and type icon, all looked up through
 * ScanHelper. At every bind, it attaches a new open-details listener to the row and a new delete
 * listener to its trash icon. Both listeners receive this adapter and the bound position.
 */
package app.history.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

import java.util.ArrayList;

import app.generate.constants.ScanHelper;
import app.model.HistoryItem;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecentItemListener listener;
    public final Context context;
    /**
     * The list is stored by reference, so whoever built the adapter and this adapter see the same
     * ArrayList object.
     */
    public final ArrayList<HistoryItem> items;

    public HistoryAdapter(Context context, ArrayList<HistoryItem> items, RecentItemListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_recycler_item_scanqrcode, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        viewHolder.valueText.setText(items.get(i).value);
        viewHolder.typeText.setText(items.get(i).type);
        // The tag icon is set as the image drawable here. SavedHistoryAdapter sets the same
        // drawable as a background instead.
        viewHolder.tagIcon.setImageDrawable(ScanHelper.getTabIcon(context, items.get(i).tag));
        viewHolder.typeIcon.setImageDrawable(ScanHelper.getTypeItem(context, items.get(i).type).icon);

        // Each listener captures the position i at bind time. That index matches items only until
        // the list changes and the rows are rebound.
        viewHolder.itemView.setOnClickListener(new OpenDetailsListener(this, i));
        viewHolder.deleteIcon.setOnClickListener(new DeleteItemListener(this,i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface RecentItemListener {
    }

    /**
     * Row holder that caches the five row views once per inflated layout. SavedHistoryAdapter
     * reuses it too, so both adapters depend on these ids existing in
     * history_recycler_item_scanqrcode.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView typeIcon, tagIcon, deleteIcon;
        public final TextView typeText,valueText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.type_iv);
            tagIcon = itemView.findViewById(R.id.tag_iv);
            deleteIcon = itemView.findViewById(R.id.del_iv);
            typeText = itemView.findViewById(R.id.type_tv);
            valueText = itemView.findViewById(R.id.value_tv);
        }
    }
}
