/*
 * Turns the typed text into a "Clipboard" generate request. Non-empty input is put unchanged as
 * GenerateText on an intent for the result screen. A new InterstitialLoader then shows an ad whose
 * LaunchIntentAndFinish callback starts that intent. Empty input gets an error and nothing is
 * launched.
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;
import app.ads.interstitial.InterstitialLoader;
import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

public final class ClipboardGenerateListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;
    private final TextInputEditText textInput;

    public ClipboardGenerateListener(GenerateFormActivity_barcodescanner activity,
                                     TextInputEditText textInput) {
        this.activity = activity;
        this.textInput = textInput;
    }

    @Override
    public final void onClick(View v) {
        if (!TextUtils.isEmpty(textInput.getText())) {
            Intent intent = GenerateIntentHelper.createIntent(activity,"Generated QR for Clipboard ", activity,GenerateResultActivity_qrcodegenerator.class);
            intent.putExtra("GenerateText", textInput.getText().toString());
            intent.putExtra("GenerateType", "Clipboard");
            // The intent is not started here; it is handed to the callback, so whether the result
            // screen opens depends on the ad step calling it.
            new InterstitialLoader().showInterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_INTERSTITIAL_ID", ScanHelper.slotC, new LaunchIntentAndFinish(activity, intent));

        }
        else{
            textInput.setError("Please Enter something first");
        }
    }
}
