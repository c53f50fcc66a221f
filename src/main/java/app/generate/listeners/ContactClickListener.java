/*
 * Turns the contact form into a MECARD string and sends it to the result screen behind an
 * interstitial ad. A click reads the name and email fields passed to the constructor plus the
 * phone field the activity owns (contactField), checks them, and builds the payload. It then hands
 * an intent for GenerateResultActivity_qrcodegenerator, wrapped in StartActivityAction, to
 * showInterstitialAd.
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

public final class ContactClickListener implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;

    public ContactClickListener(GenerateFormActivity_barcodescanner activity, TextInputEditText nameField, TextInputEditText emailField) {
        this.activity = activity;
        this.nameInput = nameField;
        this.emailInput = emailField;
    }

    @Override
    public final void onClick(View it) {
        // Blocks only when name and phone are both empty; if just one is empty the code goes on
        // and encodes it as an empty value. Inside this branch both checks are true, so both
        // fields get an error.
        if (TextUtils.isEmpty(this.nameInput.getText()) && TextUtils.isEmpty(this.activity.contactField.getText())) {
            if (TextUtils.isEmpty(this.nameInput.getText())) {
                this.nameInput.setError("Required Field");
            }
            if (TextUtils.isEmpty(this.activity.contactField.getText())) {
                this.activity.contactField.setError("Required Field");
                return;
            }
            return;
        }
        Intent intent = GenerateIntentHelper.createIntent(this.activity, "Generated QR for contact_qr_codescanner", this.activity, GenerateResultActivity_qrcodegenerator.class);
        // Payload order: the name after the startBuilder prefix, then ;TEL:, the phone, ;EMAIL:,
        // the email and a closing ;;. The email is never checked, so an empty one yields
        // ;EMAIL:;;.
        GenerateIntentHelper.putExtrasForAd(intent, "GenerateText", GenerateIntentHelper.startBuilder("MECARD:N:").append(this.nameInput.getText().toString()).append(";TEL:").append(Objects.requireNonNull(this.activity.contactField.getText()).toString()).append(";EMAIL:").append(Objects.requireNonNull(this.emailInput.getText()).toString()).append(";;").toString(), "GenerateType", "Contact").showInterstitialAd(this.activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new StartActivityAction(this.activity, intent));
    }
}
