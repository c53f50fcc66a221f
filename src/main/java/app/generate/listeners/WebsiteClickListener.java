/*
 * Validates a website address and sends it unchanged to the result screen. Empty or non-URL input
 * sets an error on the field. A valid address goes into an intent with GenerateText and
 * GenerateType Website, which is wrapped in ShowIntentCallback and passed to a new
 * InterstitialLoader's showInterstitialAd.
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

public final class WebsiteClickListener implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText inputField;

    public WebsiteClickListener(GenerateFormActivity_barcodescanner activity, TextInputEditText inputField) {
        this.activity = activity;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View it) {
        String errorMsg;
        if (!TextUtils.isEmpty(this.inputField.getText())) {
            if (URLUtil.isValidUrl(this.inputField.getText().toString())) {
                Intent intent = GenerateIntentHelper.createIntent(this.activity, "Generated QR for Website ", this.activity, GenerateResultActivity_qrcodegenerator.class);
                // No trimming or normalising happens; the text is encoded exactly as typed.
                intent.putExtra("GenerateText", this.inputField.getText().toString());
                intent.putExtra("GenerateType", "Website");
                new InterstitialLoader().showInterstitialAd(this.activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new ShowIntentCallback(this.activity, intent));
                return;
            }
            errorMsg = "Url is not valid";
        } else {
            errorMsg = "Field Required";
        }
        // One setError call serves both failures; errorMsg is chosen by whichever branch reached
        // it.
        this.inputField.setError(errorMsg);
    }
}
