// Stand-in for Lottie's LottieAnimationView (not served as a jar): an ImageView whose drawable, when it is
// animatable, is played by playAnimation() and stopped by pauseAnimation() and cancelAnimation().
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    public void pauseAnimation() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    public void cancelAnimation() {
        pauseAnimation();
    }
}
