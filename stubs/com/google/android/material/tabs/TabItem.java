// Stand-in for Material's TabItem (not served as a jar): declares one tab of a TabLayout in a layout, with
// android:icon and android:text.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {
    final Drawable icon;
    final CharSequence text;

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.icon, android.R.attr.text});
        icon = values.getDrawable(0);
        text = values.getText(1);
        values.recycle();
    }
}
