// Stand-in for Audience Network's AdOptionsView (Audience Network is not served): the empty ad-choices view
// placed next to a native banner.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
    }
}
