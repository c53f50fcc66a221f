// Stand-in for AndroidX RecyclerView (not served as a jar): a vertical list that creates and binds every row
// through its adapter as child views (in lines of the layout manager's span count), scrolls them on a vertical
// drag, and hands sideways drags on a row to an attached ItemTouchHelper.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private LinearLayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    ItemTouchHelper touchHelper;
    private int contentHeight;
    private float downX;
    private float downY;
    private int downScrollY;
    private boolean scrolling;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Drops the old rows and creates and binds one row per item of the new adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        holders.clear();
        int span = layoutManager == null ? 1 : layoutManager.spanCount;
        LinearLayout line = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewGroup parent = this;
            if (span > 1) {
                if (position % span == 0) {
                    line = new LinearLayout(getContext());
                    addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                parent = line;
            }
            ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            if (span > 1) {
                parent.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            } else {
                addView(holder.itemView);
            }
        }
    }

    /** Rows take their own height however many there are; the list shows what fits and scrolls to the rest. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), resolveSize(contentHeight, heightMeasureSpec));
    }

    /** Rows that went away may leave the list scrolled past its end: it goes back within them. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scrollTo(0, getScrollY());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    /** Follows one touch gesture: a drag more vertical than sideways, past the touch slop, scrolls the rows. */
    private boolean scroll(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downScrollY = getScrollY();
                scrolling = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dY = event.getY() - downY;
                if (!scrolling && Math.abs(dY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && Math.abs(dY) > Math.abs(event.getX() - downX)) {
                    scrolling = true;
                    if (touchHelper != null) {
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        touchHelper.onTouch(this, cancel);
                        cancel.recycle();
                    }
                }
                if (scrolling) {
                    scrollTo(0, downScrollY - (int) dY);
                }
                return scrolling;
            default:
                boolean scrolled = scrolling;
                scrolling = false;
                return scrolled;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scroll(event)) {
            return true;
        }
        return touchHelper != null && touchHelper.onTouch(this, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scroll(event) && touchHelper != null) {
            touchHelper.onTouch(this, event);
        }
        return true;
    }

    ViewHolder findHolderUnder(float x, float y) {
        Rect bounds = new Rect();
        for (ViewHolder holder : holders) {
            holder.itemView.getDrawingRect(bounds);
            offsetDescendantRectToMyCoords(holder.itemView, bounds);
            if (bounds.contains((int) x + getScrollX(), (int) y + getScrollY())) {
                return holder;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touchHelper != null) {
            touchHelper.onDraw(canvas, this);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
