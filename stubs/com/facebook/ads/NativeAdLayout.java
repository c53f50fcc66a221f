// Stand-in for Audience Network's NativeAdLayout (Audience Network is not served): the frame, inflated from
// the screens' layouts, that the native banner's views are added to.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
