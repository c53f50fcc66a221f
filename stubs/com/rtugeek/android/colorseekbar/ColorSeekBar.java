// Stand-in for rtugeek's ColorSeekBar (not served as a jar): a bar drawn as a black-to-white rainbow; touching
// it at a point picks the colour there (position 0..100 along the bar) and tells its OnColorChangeListener.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};
    private final Paint paint = new Paint();
    private OnColorChangeListener listener;

    /**
     * This stub ignores the bar's own layout attributes, such as its colour seeds or maximum
     * position, and keeps the colours and the 0..100 range fixed. rtugeek's ColorSeekBar reads
     * them from the layout.
     */
    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int position = getWidth() == 0 ? 0 : Math.max(0, Math.min(100, Math.round(event.getX() * 100 / getWidth())));
        if (listener != null) {
            listener.onColorChangeListener(position, 0, colorAt(position));
        }
        return true;
    }

    private static int colorAt(int position) {
        float scaled = position * (COLORS.length - 1) / 100f;
        int i = Math.min((int) scaled, COLORS.length - 2);
        float t = scaled - i;
        int from = COLORS[i], to = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }
}
