// Stand-in for Audience Network's MediaView (Audience Network is not served): an empty frame in the banner
// layout; test ads have no icon.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
