/*
 * Recolours the generated QR preview as the user moves a colour seek bar, writing the new state
 * straight into public fields of the result activity.
 */
package app.generate.listeners;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public final class ColorChangeListener implements ColorSeekBar.OnColorChangeListener{

    private final GenerateResultActivity_qrcodegenerator activity;

    public ColorChangeListener(GenerateResultActivity_qrcodegenerator activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChangeListener(int index, int colorBarPosition, int color) {

        // colorChanged is false only when the bar index is 0.
        activity.colorChanged = (index != 0);
        // qrColor is still the previous colour here, so it is passed as the colour to replace
        // before it is overwritten below.
        activity.transparentBitmap = activity.replacePixelColor(activity.transparentBitmap, activity.qrColor, color);
        activity.qrColor = color;
        activity.generatedQr.setImageBitmap(activity.transparentBitmap);

    }
}
