// Stand-in for Material's TabLayout (not served as a jar): a strip of tabs (from TabItem children in the
// layout) that selects a tab when it is clicked and tells its selectedListeners which tab was unselected,
// selected or reselected; the selected tab's label takes the theme's colorPrimary, with a line of it under the tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A FrameLayout in this stub, so the tab strip never scrolls and every tab gets an equal share of
 * the width. Material's TabLayout is a HorizontalScrollView and can scroll its tabs.
 */
public class TabLayout extends FrameLayout {
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private final Paint indicator = new Paint();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedValue primary = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        indicator.setColor(primary.data);
    }

    /** Draws the line under the selected tab. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            float thickness = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(selected.view.getLeft(), getHeight() - thickness, selected.view.getRight(), getHeight(), indicator);
        }
    }

    /** TabItem children of the layout become tabs; anything else is added as usual. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!(child instanceof TabItem)) {
            // In this stub, any other child view is laid over the tabs. Material's TabLayout
            // throws IllegalArgumentException when a child that is not a TabItem is added.
            super.addView(child, index, params);
            return;
        }
        TabItem item = (TabItem) child;
        Tab tab = new Tab(item.icon, tabs.size());
        LinearLayout tabView = new LinearLayout(getContext());
        tabView.setOrientation(LinearLayout.VERTICAL);
        tabView.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(tab.icon);
        tabView.addView(icon);
        TextView text = new TextView(getContext());
        text.setText(item.text);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        text.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{indicator.getColor(), text.getCurrentTextColor()}));
        tabView.addView(text);
        tabView.setOnClickListener(v -> select(tab));
        strip.addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.view = tabView;
        tabs.add(tab);
        if (selected == null) {
            select(tab);
        }
    }

    private void select(Tab tab) {
        if (tab == selected) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabReselected(tab);
            }
            return;
        }
        Tab old = selected;
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(old);
            }
        }
        tab.view.setSelected(true);
        invalidate();
        for (int i = selectedListeners.size() - 1; i >= 0; i--) {
            selectedListeners.get(i).onTabSelected(tab);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        public final Drawable icon;
        public final int position;
        View view;

        Tab(Drawable icon, int position) {
            this.icon = icon;
            this.position = position;
        }
    }
}
