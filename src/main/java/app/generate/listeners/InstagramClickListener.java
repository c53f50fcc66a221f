package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

/**
 * Builds an Instagram payload either from a username or from a pasted profile URL, depending on
 * instagramMode.
 */
public final class InstagramClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;
    public final TextInputEditText usernameInput;

    public InstagramClickListener(GenerateFormActivity_barcodescanner activity, TextInputEditText usernameInput) {
        this.activity = activity;
        this.usernameInput = usernameInput;
    }

    @Override
    public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        TextInputEditText usernameInput = this.usernameInput;
        Objects.requireNonNull(activity);
        if (!TextUtils.isEmpty(usernameInput.getText())) {
            // The selection is logged as soon as the field is non-empty, even if the URL check
            // below then rejects the input.
            activity.logSelectItem("Generated QR for instagram");
            if (activity.instagramMode == 2) {
                String result = GenerateIntentHelper.startBuilder("instagram://user?username=").append(usernameInput.getText().toString()).toString();
                Intent intent = new Intent(activity, GenerateResultActivity_qrcodegenerator.class);
                intent.putExtra("GenerateText", result);
                GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Instagram").showInterstitialAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new StartActivityFinishA(activity, intent));
            } else if (URLUtil.isValidUrl(usernameInput.getText().toString()) && GenerateIntentHelper.textContains(usernameInput, "www.instagram.com")) {
                String result2 = usernameInput.getText().toString();
                Intent intent = new Intent(activity, GenerateResultActivity_qrcodegenerator.class);
                intent.putExtra("GenerateText", result2);
                // The two branches differ only in the payload and the callback class, and each
                // callback receives the activity and the prepared intent.
                GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Instagram").showInterstitialAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new StartActivityFinishD(activity, intent));
            } else {
                usernameInput.setError("Not valid Instagram URL");
            }
        } else if (TextUtils.isEmpty(usernameInput.getText())) {
            usernameInput.setError("Required field");
        }
    }

}
