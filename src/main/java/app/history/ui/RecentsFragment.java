/*
 * Shows the recent, unsaved scans as a newest-first list. loadScans reads rows with saved = 0 from
 * scannertable, reverses them and toggles between the list and the empty view. onCreateView wires
 * the adapter, a left-swipe delete with a confirmation dialog and a custom red background, and the
 * delete-all controls. onResume calls refreshList, which reloads from the database and installs a
 * new adapter around the new list. confirmDeleteAll either asks before clearing or shows a toast
 * when there is nothing to clear.
 */
package app.history.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import app.generate.constants.DatabaseHelper;
import app.model.HistoryItem;

public class RecentsFragment extends Fragment implements HistoryAdapter.RecentItemListener {

    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public HistoryAdapter adapter;
    public Drawable deleteIcon;
    public ColorDrawable background;
    public Context context;
    /**
     * Starts empty. loadScans later replaces it with a new list rather than filling this one.
     */
    public ArrayList<HistoryItem> items=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qr_scanner_recents_qrcodescanner, container, false);
        context = inflater.getContext();
        // The swipe icon and red background are created once here and reused in every onChildDraw
        // frame.
        deleteIcon = context.getDrawable(R.drawable.delete_sweep);
        background = new ColorDrawable(Color.RED);
        ImageView deleteBtn = view.findViewById(R.id.delete_btn);
        TextView deleteText = view.findViewById(R.id.delete_text);
        recyclerView = view.findViewById(R.id.history_recycler);
        emptyView = view.findViewById(R.id.empty_view);

        // This must follow the findViewById calls, because loadScans changes the visibility of
        // emptyView and recyclerView.
        loadScans();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);

        // The adapter is built after loadScans so that it wraps the freshly loaded list, not the
        // initial empty one.
        adapter = new HistoryAdapter(getContext(), items, this);
        recyclerView.setAdapter(adapter);

        // swipe direction 4 is a swipe to the left
        HistoryFragmentCallback simpleCallback = new HistoryFragmentCallback(this, 0,
                4) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false disables reordering. Drag directions are also 0, so items can
                // only be swiped.
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) { // Call back method  to remove item on recycler view swipe
                // The position is read now, before the dialog opens, and passed to the confirm
                // listener.
                final int position = viewHolder.getAdapterPosition();
                if (direction == 4) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.P.mTitle="Delete Item";
                    builder.P.mMessage  ="Do you really want to delete the item";
                    builder.setPositiveButton(R.string.yes, new ConfirmDeleteListener(this,position));
                    builder.setNegativeButton(R.string.cancel,   new DialogRefreshListener(this));
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // super applies the default swipe translation to the row. The background and icon
                // are then drawn on the same canvas.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

                View itemView = viewHolder.itemView;

                // The icon is tinted white on every frame so it stands out on the red background.
                deleteIcon.setTintList(ColorStateList.valueOf(context.getColor(R.color.white)));
                // Centers the icon vertically. For a 120 px row and a 48 px icon, the margin is
                // 36, iconTop is row top + 36 and iconBottom is iconTop + 48. The same margin is
                // used horizontally.
                int iconMargin = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
                int iconTop = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
                int iconBottom = iconTop + deleteIcon.getIntrinsicHeight();

                if (dX > 0) {
                    int iconLeft = itemView.getLeft() + iconMargin;
                    int iconRight = itemView.getLeft() + iconMargin + deleteIcon.getIntrinsicWidth();
                    deleteIcon.setBounds(iconRight, iconTop, iconLeft, iconBottom);
                    background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX + 20, itemView.getBottom());
                } else if (dX < 0) {
                    int iconLeft = itemView.getRight() - iconMargin - deleteIcon.getIntrinsicWidth();
                    int iconRight = itemView.getRight() - iconMargin;
                    deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
                    background.setBounds(itemView.getRight() + (int) dX - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                } else {
                    background.setBounds(0, 0, 0, 0);
                }
                // The background is drawn before the icon so the icon appears on top of the red
                // area.
                background.draw(c);
                deleteIcon.draw(c);

            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        // Swipes only reach the callback once the helper is attached to this RecyclerView.
        itemTouchHelper.attachToRecyclerView(recyclerView);

        deleteBtn.setOnClickListener(new DeleteAllListener(this));
        deleteText.setOnClickListener(new DeleteAllButtonListener(this));

        return view;
    }

    @Override
    public void onResume() {
        // marks the lifecycle call as handled
        mCalled = true;
        // Reloads on every resume, so rows added or removed on other screens appear when the user
        // comes back.
        refreshList();
    }

    public final void loadScans() {
        // The writable handle is used only for a read query here.
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();

        ArrayList<HistoryItem> scansList = new ArrayList<HistoryItem>();
        // Only unsaved rows (saved = 0) are listed. Saved ones belong to the other tab.
        Cursor cursor = db.rawQuery("SELECT * FROM scannertable WHERE saved= 0;", null);
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so the table must have id, type, value, image, tag
            // and saved columns.
            HistoryItem item = new HistoryItem(cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("type")),
                    cursor.getString(cursor.getColumnIndex("value")),
                    cursor.getString(cursor.getColumnIndex("image")),
                    cursor.getString(cursor.getColumnIndex("tag")),
                    cursor.getInt(cursor.getColumnIndex("saved")));
            scansList.add(item);
        }
        cursor.close();
        for (HistoryItem item : scansList) {
            Log.i("TAG_DB", "getScans: " + item.id);
        }

        // items now points at a new list. Any adapter built earlier still holds the old one, which
        // is why refreshList builds a new adapter.
        items = scansList;
        // Reverses the order the query returned, so the last row read is shown first.
        Collections.reverse(items);
        // An empty result hides the RecyclerView and shows emptyView. Any rows show the list and
        // hide emptyView.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshList() {
        loadScans();
        // Before onCreateView has built the adapter, only the data and view visibility are
        // refreshed.
        if (adapter != null && recyclerView != null) {
            // A new adapter is needed because items is a different list object after loadScans.
            adapter = new HistoryAdapter(getContext(), items, this);
            recyclerView.setAdapter(adapter);
        }
    }

    public final void confirmDeleteAll() {
        // The confirmation dialog appears only when there is at least one row. An empty list gets
        // a toast instead.
        if (items.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.P.mIconId = R.drawable.qr_icon;
            builder.setTitle(R.string.delete_all_item);
            builder.setMessage(R.string.delete_all_item_desc);
            builder.setPositiveButton(R.string.yes, new FilterResetListener(this));
            builder.setNegativeButton(R.string.cancel, DismissCancelListener.INSTANCE);
            builder.show();
        } else {
            FragmentActivity activity = getActivity();
            // The activity must be attached and be a MainActivty to show the toast.
            Objects.requireNonNull(activity);
            ((MainActivty) activity).showToast(getString(R.string.list_already_empty));
        }
    }
}
