/*
 * Selects the video-ID tab of the YouTube form. It sets the activity's youtubeMode, which
 * YoutubeClickListener later reads to build a watch URL. It then recolours the three tabs and
 * hands the third tab and the input to GenerateIntentHelper.applyTabStyle with the string Video
 * ID.
 */
package app.generate.listeners;

import android.view.View;
import android.widget.TextView;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.google.android.material.textfield.TextInputEditText;

import app.util.GenerateIntentHelper;

public final class VideoTabClickListener implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner activity;
    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final TextInputEditText videoIdInput;

    public VideoTabClickListener(GenerateFormActivity_barcodescanner activity, TextView tab1, TextView tab2, TextView tab3, TextInputEditText videoIdInput) {
        this.activity = activity;
        this.firstTab = tab1;
        this.secondTab = tab2;
        this.thirdTab = tab3;
        this.videoIdInput = videoIdInput;
    }

    @Override
    public final void onClick(View view) {
        // mode 2: the input holds a video ID
        this.activity.youtubeMode = 2;
        // buttonTextColor and primaryColor are colour resource ids. The first tab takes
        // buttonTextColor as its background and primaryColor as its text, while the second and
        // third tabs take the reverse background.
        this.firstTab.setBackgroundTintList(this.activity.getColorStateList(this.activity.buttonTextColor));
        this.firstTab.setTextColor(this.activity.getColorStateList(this.activity.primaryColor));
        // Only the first tab also gets a plain background colour; the others get tint lists only.
        this.firstTab.setBackgroundColor(this.activity.getColor(this.activity.buttonTextColor));
        this.secondTab.setBackgroundTintList(this.activity.getColorStateList(this.activity.primaryColor));
        this.secondTab.setTextColor(this.activity.getColorStateList(this.activity.buttonTextColor));
        this.thirdTab.setBackgroundTintList(this.activity.getColorStateList(this.activity.primaryColor));
        GenerateIntentHelper.applyTabStyle(this.activity, this.activity.buttonTextColor, this.thirdTab, this.videoIdInput, "Video ID");
    }
}
