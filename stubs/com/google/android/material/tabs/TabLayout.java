// Stand-in for Material's TabLayout (not served as a jar): a strip of tabs (from TabItem children in the
// layout) that selects a tab when it is clicked and tells its listeners J which tab was unselected, selected
// or reselected; the selected tab's label takes the theme's colorPrimary, with a line of it under the tab.
// Obfuscated names as the app uses them: d_2 OnTabSelectedListener (f selected, e unselected,
// b reselected), g_2 Tab (a icon, d position).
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

public class TabLayout extends FrameLayout {
    public final ArrayList<d_2> J = new ArrayList<>();
    private final LinearLayout strip;
    private final ArrayList<g_2> tabs = new ArrayList<>();
    private g_2 selected;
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
            super.addView(child, index, params);
            return;
        }
        TabItem item = (TabItem) child;
        g_2 tab = new g_2(item.icon, tabs.size());
        LinearLayout tabView = new LinearLayout(getContext());
        tabView.setOrientation(LinearLayout.VERTICAL);
        tabView.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(tab.a);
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

    private void select(g_2 tab) {
        if (tab == selected) {
            for (int i = J.size() - 1; i >= 0; i--) {
                J.get(i).b(tab);
            }
            return;
        }
        g_2 old = selected;
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            for (int i = J.size() - 1; i >= 0; i--) {
                J.get(i).e(old);
            }
        }
        tab.view.setSelected(true);
        invalidate();
        for (int i = J.size() - 1; i >= 0; i--) {
            J.get(i).f(tab);
        }
    }

    /** OnTabSelectedListener */
    public interface d_2 {
        void f(g_2 tab);

        void e(g_2 tab);

        void b(g_2 tab);
    }

    /** Tab: a icon, d position. */
    public static final class g_2 {
        public final Drawable a;
        public final int d;
        View view;

        g_2(Drawable icon, int position) {
            a = icon;
            d = position;
        }
    }
}
