/*
 * Builds a tel: QR payload from the form's telephone field and opens the result screen through an
 * interstitial-ad call. When the field is empty, it marks the field as required instead.
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;

public final class TelephoneGenerateClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;

    public TelephoneGenerateClickListener(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        if (!TextUtils.isEmpty(activity.telField.getText())) {
            // createIntent receives a log message and the result activity class, and the intent it
            // returns is then given the payload.
            Intent intent = GenerateIntentHelper.createIntent(activity, "Generated QR for telephone", activity, GenerateResultActivity_qrcodegenerator.class);
            // For example, a field holding 5551234 yields "tel:5551234"; the text is used as
            // typed, with no trimming.
            intent.putExtra("GenerateText", "tel:" + activity.telField.getText().toString());
            GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Telephone").showInterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new LaunchResultActionD(activity, intent));
        } else {
            activity.telField.setError("Field Required." );
        }

    }
}
