// Stand-in for AndroidX ItemTouchHelper (not served as a jar): once attached, a sideways drag on a row of the
// RecyclerView moves the row through its callback's drawing, and a drag past half the row's width in an
// allowed direction (4 left, 8 right) is reported to the callback as a swipe.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ItemTouchHelper {
    private final SimpleCallback callback;
    private RecyclerView.ViewHolder dragged;
    private float downX;
    private float dX;

    public ItemTouchHelper(SimpleCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.touchHelper = this;
    }

    /** Follows one touch gesture on the list; true while a row is being dragged sideways. */
    boolean onTouch(RecyclerView recyclerView, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = recyclerView.findHolderUnder(event.getX(), event.getY());
                downX = event.getX();
                dX = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) {
                    return false;
                }
                dX = event.getX() - downX;
                recyclerView.invalidate();
                return Math.abs(dX) > ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            case MotionEvent.ACTION_UP:
                if (dragged == null) {
                    return false;
                }
                RecyclerView.ViewHolder holder = dragged;
                dragged = null;
                dX = event.getX() - downX;
                int direction = dX < 0 ? 4 : 8;
                if (dX != 0 && Math.abs(dX) >= holder.itemView.getWidth() / 2f && (callback.swipeDirs & direction) != 0) {
                    callback.onSwiped(holder, direction);
                    return true;
                }
                holder.itemView.setTranslationX(0);
                return false;
            default:
                if (dragged != null) {
                    dragged.itemView.setTranslationX(0);
                    dragged = null;
                }
                return false;
        }
    }

    void onDraw(Canvas canvas, RecyclerView recyclerView) {
        if (dragged != null) {
            callback.onChildDraw(canvas, recyclerView, dragged, dX, 0, 1, true);
        }
    }

    /** SimpleCallback: onChildDraw moves the row by dX. */
    public abstract static class SimpleCallback {
        final int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }
}
