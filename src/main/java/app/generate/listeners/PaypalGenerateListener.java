package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;

import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

import java.util.Objects;

/**
 * Builds a PayPal link QR payload from one field, checked according to activity.paypalMode.
 */
public final class PaypalGenerateListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText inputField;

    @Override public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextInputEditText inputField = this.inputField;
        // Fails with NullPointerException before any field is read if no activity was given.
        Objects.requireNonNull(activity);
        // Empty or null text goes to the error at the end; a lone space counts as non-empty and
        // passes.
        if (!TextUtils.isEmpty(inputField.getText())) {
            String processedURL;
            // mode 1 expects a full link, otherwise only the user name is typed
            if (activity.paypalMode == 1) {
                if (GenerateIntentHelper.textContains(inputField, "www.paypal.me")) {
                    processedURL = inputField.getText().toString();
                } else {
                    // The method returns before any intent is built, so a rejected link never
                    // reaches the result screen.
                    inputField.setError("Not valid Paypal URL");
                    return;
                }
            } else {
                processedURL = GenerateIntentHelper.startBuilder("https://www.paypal.me/")
                        .append(inputField.getText().toString())
                        .toString();
            }
            // Only built here; it is not started until the callback given to the ad call runs.
            Intent GenerateResult_scan = GenerateIntentHelper.createIntent(
                    activity,
                    "Generated QR for paypal",
                    activity,
                    GenerateResultActivity_qrcodegenerator.class);
            // "GenerateText" carries the text to encode and "GenerateType" its label; the callback
            // holds the same intent and activity.
            GenerateIntentHelper.putExtrasForAd(
                    GenerateResult_scan,
                    "GenerateText",
                    processedURL,
                    "GenerateType",
                    "Paypal")
                    .showInterstitialAd(activity,
                            "ca-app-pub-0000000000000000/0000000000",
                            "YOUR_FACEBOOK_PLACEMENT_ID",
                            ScanHelper.slotC,
                            new StartActivityFinishB(activity, GenerateResult_scan));
        } else if (!TextUtils.isEmpty(inputField.getText())) {
        } else {
            // Reached when the field is empty; nothing is launched.
            inputField.setError("Please Fill Required Field");
        }
    }

    /**
     * Neither argument is checked here; a null field fails on the first click.
     */
    public PaypalGenerateListener(GenerateFormActivity_barcodescanner generateFormActivity, TextInputEditText inputField) {
        this.activity = generateFormActivity;
        this.inputField = inputField;
    }
}
