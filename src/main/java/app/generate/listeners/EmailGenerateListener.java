/*
 * Checks an email form and, when the address, subject and body are all valid, builds a mailto
 * text. It then opens the result screen through an interstitial step whose StartIntentCallback
 * callback starts the intent. The address counts as valid only when it is non-empty and contains
 * both "@" and ".". Otherwise each failing field gets its own error and nothing is launched.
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

public final class EmailGenerateListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;
    private final TextInputEditText emailInput;
    private final TextInputEditText subjectInput;
    private final TextInputEditText bodyInput;

    public EmailGenerateListener(GenerateFormActivity_barcodescanner activity,
                                 TextInputEditText emailInput, TextInputEditText subjectInput,
                                 TextInputEditText bodyInput) {
        this.activity = activity;
        this.emailInput = emailInput;
        this.subjectInput = subjectInput;
        this.bodyInput = bodyInput;
    }

    @Override
    public final void onClick(View v) {

        if (!TextUtils.isEmpty(emailInput.getText()) && GenerateIntentHelper.textContains(emailInput, "@") && GenerateIntentHelper.textContains(emailInput, ".") && !TextUtils.isEmpty(subjectInput.getText()) && !TextUtils.isEmpty(bodyInput.getText())) {
            Intent intent = GenerateIntentHelper.createIntent(activity,"Generated QR for email", activity,GenerateResultActivity_qrcodegenerator.class);
            intent.putExtra("GenerateText", GenerateIntentHelper.startBuilder("mailto: ").append(emailInput.getText().toString()).append("?subject=").append(subjectInput.getText().toString()).append("&body=").append(bodyInput.getText().toString()).toString());
            // GenerateText is put directly on the line above, while putExtraForAd adds
            // GenerateType "Email" and returns the object whose showInterstitialAd runs the ad
            // step.
            GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Email").showInterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_INTERSTITIAL_ID", ScanHelper.slotC, new StartIntentCallback(activity, intent));
        } else {
            // Address errors are exclusive: an empty address gets "Field Required.", and only a
            // non-empty one is tested for "@" and ".". Subject and body are checked separately, so
            // several errors can show at once.
            if (TextUtils.isEmpty(emailInput.getText())) {
                emailInput.setError("Field Required.");
            } else if (!GenerateIntentHelper.textContains(emailInput, "@") || !GenerateIntentHelper.textContains(emailInput, ".")){
                emailInput.setError("Not valid Email");
            }

            if (TextUtils.isEmpty(subjectInput.getText())) {
                subjectInput.setError("Field Required.");
            }

            if (TextUtils.isEmpty(bodyInput.getText())) {
                bodyInput.setError("Field Required.");
            }
        }
    }
}
