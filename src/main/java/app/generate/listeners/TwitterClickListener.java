/*
 * Builds a Twitter QR payload from one input field, choosing the format by the activity's
 * twitterMode. Empty input gets an error. Otherwise the choice is logged through logSelectItem, a
 * result-screen intent is filled with GenerateText and GenerateType Twitter, and the loader
 * returned by putExtraForAd shows an ad with a StartActivityFinishC or StartActivityFinishE
 * callback holding that intent.
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;

import app.ads.interstitial.InterstitialLoader;
import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

public final class TwitterClickListener implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText inputField;

    public TwitterClickListener(GenerateFormActivity_barcodescanner activity, TextInputEditText inputField) {
        this.activity = activity;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View it) {
        if (!TextUtils.isEmpty(this.inputField.getText())) {
            // Logged for every non-empty click, even when the URL check below then rejects the
            // input.
            this.activity.logSelectItem("Generated QR for twitter");
            Intent intent;
            String generateText;
            InterstitialLoader adLoader;
            int adType;
            // mode 2: the input is a user name, otherwise a profile URL
            if (this.activity.twitterMode == 2) {
                generateText = GenerateIntentHelper.startBuilder("twitter://user?username=").append(this.inputField.getText().toString()).toString();
                intent = new Intent(this.activity, GenerateResultActivity_qrcodegenerator.class);
                intent.putExtra("GenerateText", generateText);
                adLoader = GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Twitter");
                adType = ScanHelper.slotC;
                StartActivityFinishC action1 = new StartActivityFinishC(this.activity, intent);
                adLoader.showInterstitialAd(this.activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", adType, action1);
                return;
            } else if (URLUtil.isValidUrl(this.inputField.getText().toString()) && GenerateIntentHelper.textContains(this.inputField, "www.twitter.com")) {
                // A URL that passes both checks is encoded exactly as typed.
                generateText = this.inputField.getText().toString();
                intent = new Intent(this.activity, GenerateResultActivity_qrcodegenerator.class);
                intent.putExtra("GenerateText", generateText);
                adLoader = GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Twitter");
                adType = ScanHelper.slotC;
                StartActivityFinishE action = new StartActivityFinishE(this.activity, intent);
                adLoader.showInterstitialAd(this.activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", adType, action);
                return;
            } else {
                this.inputField.setError("Not valid Twitter URL");
                return;
            }
        }
        // Empty input gets a different message from the rejected-URL case above.
        this.inputField.setError("Required field");
    }
}
