/*
 * Shows saved scans in a RecyclerView in reversed query order. An empty view replaces the list
 * when there are none, and the list offers delete-all controls and swipe-to-delete. onCreateView
 * finds the views, loads items and attaches an ItemTouchHelper whose callback opens a confirm
 * dialog on a left swipe. Each delete path, the swipe cancel and onResume end in reloadAdapter,
 * which re-queries, reverses and replaces the adapter. The listener classes reach context, items
 * and reloadAdapter through this fragment.
 */
package app.history.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.generate.constants.DatabaseHelper;
import app.history.ui.SavedHistoryAdapter.SavedItemListener;
import app.model.HistoryItem;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class SavedScannerFragment extends Fragment implements SavedItemListener {

    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public SavedHistoryAdapter adapter;
    /**
     * Set from the inflater in onCreateView; dialogs, database calls and the listener classes all
     * use it, so it is null until the view exists.
     */
    public Context context;
    /**
     * Created once per view and reused on every swipe frame; onChildDraw changes only its tint and
     * bounds.
     */
    public Drawable deleteIcon;
    public ColorDrawable swipeBackground;
    /**
     * reloadAdapter hands this list to each new adapter, and the swipe confirm listener reads the
     * row's id from it by adapter position.
     */
    public ArrayList<HistoryItem> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies layout parameters only; with attachToRoot false the fragment
        // manager adds the view itself.
        View v = inflater.inflate(R.layout.fragment_saved_scannerapp, container, false);
        context = inflater.getContext();
        deleteIcon = context.getDrawable(R.drawable.delete_sweep);
        swipeBackground = new ColorDrawable(Color.RED);
        ConstraintLayout parent = v.findViewById(R.id.parent);

        emptyView = v.findViewById(R.id.empty_view);
        recyclerView = v.findViewById(R.id.history_recycler);

        TextView deleteAll = v.findViewById(R.id.delete_text);

        // This must come after emptyView and recyclerView are found, since refreshItems sets their
        // visibility.
        refreshItems();

        ImageView deleteBtn = (v.findViewById(R.id.delete_btn));
        deleteBtn.setOnClickListener(new SavedRefreshListener(this));
        // A view holds one click listener, so this replaces the one set just above; taps on the
        // button open the delete-all dialog.
        deleteBtn.setOnClickListener(new DeleteAllHeaderListener(this));
        deleteAll.setOnClickListener(new DeleteAllClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new SavedHistoryAdapter(getContext(), items, this);
        recyclerView.setAdapter(adapter);
        items = DatabaseHelper.getInstance(context).getScans();
        SavedFragmentCallback callback = new SavedFragmentCallback();
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
        return v;
    }

    // Swipe-to-delete handling for the saved list; only left swipes are enabled.
    public class SavedFragmentCallback extends ItemTouchHelper.SimpleCallback {
        public final SavedScannerFragment fragment = SavedScannerFragment.this;

        SavedFragmentCallback() {
            // 0 disables dragging, and 4 is ItemTouchHelper.LEFT; onSwiped tests the same value.
            super(0, 4);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning false means a drag never reorders rows.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Captured at swipe time and kept by the confirm listener, which later uses it to
            // index the fragment's items.
            int position = viewHolder.getAdapterPosition();
            if (direction == 4) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.P.mTitle = "Delete Item";
                builder.P.mMessage = "Do you really want to delete the item";
                builder.setPositiveButton(R.string.yes, new ConfirmRowDeleteListener(this, position));
                // Both buttons end in reloadAdapter, so the row is redrawn whichever is chosen.
                builder.setNegativeButton(R.string.cancel, new DialogCancelRefreshListener(this));
                builder.create().show();
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // super shifts the row by dX; the background and icon drawn afterwards fill the space
            // it uncovers.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            View itemView = viewHolder.itemView;
            int backgroundCornerOffset = 20;
            deleteIcon.setTintList(ColorStateList.valueOf(context.getColor(R.color.white)));
            // Centres the icon vertically. For example, a 150px row and a 48px icon give a margin
            // of 51, so iconTop is the row top plus 51 and iconBottom is the row top plus 99.
            int iconMargin = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
            int iconTop = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
            int iconBottom = iconTop + deleteIcon.getIntrinsicHeight();
            if (dX > 0.0f) {
                deleteIcon.setBounds(itemView.getLeft() + iconMargin + deleteIcon.getIntrinsicWidth(), iconTop, itemView.getLeft() + iconMargin, iconBottom);
                swipeBackground.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + backgroundCornerOffset, itemView.getBottom());
            } else if (dX < 0.0f) {
                // The icon sits one margin in from the right edge. With right 1080, margin 51 and
                // width 48 it spans 981 to 1029.
                deleteIcon.setBounds((itemView.getRight() - iconMargin) - deleteIcon.getIntrinsicWidth(), iconTop, itemView.getRight() - iconMargin, iconBottom);
                // dX is negative on a left swipe. The red area runs from 20px past the row's moving
                // edge to the row's right edge. For example, right 1080 and dX -200 give a left
                // edge of 860.
                swipeBackground.setBounds((itemView.getRight() + ((int) dX)) - backgroundCornerOffset, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            } else {
                // Empty bounds keep the red background from being drawn while the row rests at dX =
                // 0.
                swipeBackground.setBounds(0, 0, 0, 0);
            }
            // Background first, then the icon, so the icon stays visible on top of the red.
            swipeBackground.draw(c);
            deleteIcon.draw(c);
        }
    }

    @Override
    public void onResume() {
        // Marks the lifecycle call as handled, as super.onResume() would; without it the fragment
        // manager reports that super was not called.
        this.mCalled = true;
        // Re-reading on every resume shows changes made while the fragment was not in front, such
        // as a delete on the details screen.
        reloadAdapter();
    }

    public final void showDeleteAllDialog() {
        if (items.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.P.mIconId = R.drawable.qr_icon;
            builder.setTitle(R.string.delete_all_item);
            builder.setMessage(R.string.delete_all_item_desc);
            builder.setPositiveButton(R.string.yes, new ClearHistoryListener(this));
            builder.setNegativeButton(R.string.cancel, DismissDialogListener.INSTANCE);
            builder.show();
            return;
        }
        // Throws if the fragment is detached, and the cast fails if the host is not MainActivty.
        MainActivty mainActivty = (MainActivty) Objects.requireNonNull(getActivity());
        String string = getString(R.string.list_already_empty);
        mainActivty.showToast(string);
    }

    public final void refreshItems() {
        items = DatabaseHelper.getInstance(context).getScans();
        // Reverses the order getScans returns; for example, [A, B, C] is shown as C, B, A.
        Collections.reverse(items);
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void reloadAdapter() {
        refreshItems();
        // The new adapter is skipped until onCreateView has made the first one; refreshItems above
        // still needs emptyView and recyclerView to be set.
        if (!(adapter == null || recyclerView == null)) {
            // A fresh adapter over the new list rebinds every row, so positions captured by row
            // listeners match the current items.
            adapter = new SavedHistoryAdapter(context, items, this);
            recyclerView.setAdapter(adapter);
        }
    }

}
