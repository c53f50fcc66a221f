/*
 * Builds a YouTube link from one input according to the activity's youtubeMode, which the tab
 * listeners set. The link is sent to the result screen behind an interstitial ad, with a
 * StartIntentAndFinish callback holding the intent. Only mode 1 checks the text; the other modes
 * accept it as it is and just add a prefix.
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;

import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

public final class YoutubeClickListener implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText inputField;

    public YoutubeClickListener(GenerateFormActivity_barcodescanner activity, TextInputEditText inputField) {
        this.activity = activity;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View it) {
        String errorMsg;
        if (!TextUtils.isEmpty(this.inputField.getText())) {
            String generateText;
            // mode 1: full URL, mode 2: video ID, otherwise channel ID
            if (this.activity.youtubeMode == 1) {
                // The nested checks fail only when neither youtube.com nor youtu.be appears, so a
                // youtu.be short link is accepted and used as typed.
                if (!GenerateIntentHelper.textContains(this.inputField, "youtube.com")) {
                    if (!GenerateIntentHelper.textContains(this.inputField, "youtu.be")) {
                        errorMsg = "Not a Youtube URL";
                        this.inputField.setError(errorMsg);
                        return;
                    }
                }
                generateText = this.inputField.getText().toString();
            } else if (this.activity.youtubeMode == 2) {
                generateText = new StringBuilder().append("http://www.youtube.com/watch?v=").append(this.inputField.getText().toString()).toString();
            } else {
                generateText = new StringBuilder().append("http://www.youtube.com/channel/").append(this.inputField.getText().toString()).toString();
            }
            Intent intent = GenerateIntentHelper.createIntent(this.activity, "Generated QR for Youtube ", this.activity, GenerateResultActivity_qrcodegenerator.class);
            // Both extras are set through putExtrasForAd, and the loader it returns shows the ad.
            GenerateIntentHelper.putExtrasForAd(intent, "GenerateText", generateText, "GenerateType", "Youtube").showInterstitialAd(this.activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new StartIntentAndFinish(this.activity, intent));
            return;
        }
        // Empty input in any mode gets this message, and nothing is launched.
        errorMsg = "Please Fill Required Field";
        this.inputField.setError(errorMsg);
    }
}
