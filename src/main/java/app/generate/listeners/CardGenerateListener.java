/*
 * Checks a contact-card form and, when all five text fields are filled, builds a card text
 * starting "ME:CARD:N:". The text holds the name, phone, email, address, birthday picker values
 * and organisation. It is put on an intent for the result screen with type "Card", and an
 * interstitial step runs whose StartActivityFinishG callback starts that intent. If any text field
 * is empty, nothing is launched and each empty field is marked "Required Field".
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;
import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

public final class CardGenerateListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;
    private final TextInputEditText nameInput;
    private final TextInputEditText phoneInput;
    private final TextInputEditText emailInput;
    private final TextInputEditText addressInput;
    private final TextInputEditText orgInput;
    private final DatePicker birthdayPicker;

    public CardGenerateListener(GenerateFormActivity_barcodescanner activity,
                                TextInputEditText nameInput, TextInputEditText phoneInput,
                                TextInputEditText emailInput, TextInputEditText addressInput,
                                TextInputEditText orgInput, DatePicker birthdayPicker) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.orgInput = orgInput;
        this.birthdayPicker = birthdayPicker;
    }

    @Override
    public final void onClick(View v) {
        // Only the five text inputs decide this branch; the date picker always has a value and is
        // never checked.
        if (!TextUtils.isEmpty(nameInput.getText()) && !TextUtils.isEmpty(phoneInput.getText()) && !TextUtils.isEmpty(emailInput.getText()) && !TextUtils.isEmpty(addressInput.getText()) && !TextUtils.isEmpty(orgInput.getText())) {
            Intent intent = GenerateIntentHelper.createIntent(activity,"Generated QR for card", activity,GenerateResultActivity_qrcodegenerator.class);
            // Fields are appended in the order N, TEL, EMAIL, ADR, BDAY, ORG with ";" between them
            // and ";;" at the end. For example, name "Ann" and phone "12" start the text
            // "ME:CARD:N:Ann;TEL:12;EMAIL:". The result of putExtrasForAd supplies
            // showInterstitialAd, which gets the ad ids, ScanHelper.slotC and the launching
            // callback.
            GenerateIntentHelper.putExtrasForAd(intent, "GenerateText", GenerateIntentHelper.startBuilder("ME:CARD:N:").append(nameInput.getText().toString()).append(";TEL:").append(phoneInput.getText().toString()).append(";EMAIL:").append(emailInput.getText().toString()).append(";ADR:").append(addressInput.getText().toString()).append(";BDAY:").append(birthdayPicker.getDayOfMonth()).append(birthdayPicker.getMonth()).append(birthdayPicker.getYear()).append(";ORG:").append(orgInput.getText().toString()).append(";;").toString(), "GenerateType", "Card").showInterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_INTERSTITIAL_ID", ScanHelper.slotC, new StartActivityFinishG(activity, intent));
            // Returning here keeps the error marking below off the success path.
            return;
        }
        // Each field is tested on its own, so every empty field shows its error on the same click,
        // not just the first one.
        if (TextUtils.isEmpty(nameInput.getText())) {
            nameInput.setError("Required Field");
        }

        if (TextUtils.isEmpty(phoneInput.getText())) {
            phoneInput.setError("Required Field");
        }

        if (TextUtils.isEmpty(emailInput.getText())) {
            emailInput.setError("Required Field");
        }

        if (TextUtils.isEmpty(addressInput.getText())) {
            addressInput.setError("Required Field");
        }

        if (TextUtils.isEmpty(orgInput.getText())) {
            orgInput.setError("Required Field");
        }
    }
}
