/*
 * Encodes free text as it is typed. When the field has any content, an intent for the result
 * screen carries that text under GenerateText with GenerateType Text. An OpenIntentAndFinish
 * wrapping that intent is passed to a new InterstitialLoader's showInterstitialAd.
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

public final class TextClickListener implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText inputField;

    public TextClickListener(GenerateFormActivity_barcodescanner activity, TextInputEditText inputField) {
        this.activity = activity;
        this.inputField = inputField;
    }

    @Override
    public final void onClick(View it) {
        // TextUtils.isEmpty treats null and zero length as empty, but a field holding only spaces
        // counts as content and is encoded.
        if (!TextUtils.isEmpty(this.inputField.getText())) {
            Intent intent = GenerateIntentHelper.createIntent(this.activity, "Generated QR for TEXT ", this.activity, GenerateResultActivity_qrcodegenerator.class);
            intent.putExtra("GenerateText", this.inputField.getText().toString());
            intent.putExtra("GenerateType", "Text");
            new InterstitialLoader().showInterstitialAd(this.activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new OpenIntentAndFinish(this.activity, intent));
            return;
        }
        // Empty input only sets an error on the field; no intent or ad loader is created.
        this.inputField.setError("Please Enter something first");
    }
}
