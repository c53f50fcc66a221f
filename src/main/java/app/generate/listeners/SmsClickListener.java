/*
 * Click handler that checks the activity's number field and the message input and builds SMSTO
 * text from them. It sends that text, typed "SMS", through an interstitial ad, whose
 * LaunchResultActionC callback opens the result screen and closes the form.
 */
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
 * Builds an SMSTO payload from the activity's sms field (the number) and the message input. Both must be
 * non-empty.
 */
public final class SmsClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText messageInput;

    public SmsClickListener(GenerateFormActivity_barcodescanner activity, TextInputEditText messageInput) {
        this.activity = activity;
        this.messageInput = messageInput;
    }

    @Override
    public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextInputEditText messageInput = this.messageInput;
        // smsField is read from the activity rather than passed in, so the activity must have it
        // set before this listener fires.
        if (!TextUtils.isEmpty(activity.smsField.getText()) && !TextUtils.isEmpty(messageInput.getText())) {
            Intent intent = GenerateIntentHelper.createIntent(activity, "Generated QR for sms", activity, GenerateResultActivity_qrcodegenerator.class);
            // The parts are joined with colons: number 5551234 and message Hi give
            // SMSTO:5551234:Hi. Neither part is escaped.
            GenerateIntentHelper.putExtrasForAd(intent, "GenerateText", GenerateIntentHelper.startBuilder("SMSTO:").append(activity.smsField.getText().toString()).append(":").append(messageInput.getText().toString()).toString(), "GenerateType", "SMS").showInterstitialAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new LaunchResultActionC(activity, intent));
            return;
        }
        // Both fields are checked independently, so each empty one gets its own error in a single
        // click.
        if (TextUtils.isEmpty(activity.smsField.getText())) {
            activity.smsField.setError("Field Required");
        }
        if (TextUtils.isEmpty(messageInput.getText())) {
            messageInput.setError("Field Required");
        }
    }

}
