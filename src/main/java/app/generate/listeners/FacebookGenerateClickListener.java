package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Builds a Facebook QR payload from the input, in one of two forms chosen by facebookMode.
 */
public final class FacebookGenerateClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText input;

    public FacebookGenerateClickListener(GenerateFormActivity_barcodescanner activity, TextInputEditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(View it) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextInputEditText input = this.input;
        // TextUtils.isEmpty treats null and zero-length text as empty, so a field holding only
        // spaces passes this check.
        if (!TextUtils.isEmpty(input.getText())) {
            if (activity.facebookMode == 1) {
                activity.logSelectItem("Generated QR for facebook url " );
                String text = "https://www.facebook.com/" + input.getText().toString();
                Intent intent = new Intent(activity, GenerateResultActivity_qrcodegenerator.class);
                intent.putExtra("GenerateText", text);
                GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Facebook").showInterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new LaunchResultActionA(activity, intent));
                return;
            } else {
                activity.logSelectItem("Generated QR for facebook id " );
                if (input.getText().toString().contains("www.facebook.com") ) {
                    String text = "fb://profile/" + input.getText().toString();
                    Intent intent = new Intent(activity, GenerateResultActivity_qrcodegenerator.class);
                    intent.putExtra("GenerateText", text);
                    GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Facebook").showInterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new StartActivityFinishF(activity, intent));
                    return;
                } else {
                    input.setError("Not valid Facebook URL");
                }
            }
        } else {
            input.setError("Please Fill Required Field");
        }
    }
}
