/*
 * Click handler that turns the activity's WhatsApp number field into a wa.me link and sends it,
 * typed "Whatsapp", through an interstitial ad to the result screen. An empty field gets an error
 * and nothing starts.
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;

    public WhatsAppClickListener(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GenerateFormActivity_barcodescanner activity = this.activity;
        if (!TextUtils.isEmpty(activity.whatsappField.getText())) {
            Intent intent = GenerateIntentHelper.createIntent(activity, "Generated QR for whatsapp_scanqrcode ", activity, GenerateResultActivity_qrcodegenerator.class);
            intent.putExtra("GenerateText", GenerateIntentHelper.startBuilder("https://wa.me/").append(activity.whatsappField.getText().toString()).toString());
            GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Whatsapp").showInterstitialAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new LaunchResultActionE(activity, intent));
            return;
        }
        // Only emptiness is checked, so any non-empty text is accepted, whether or not it is all
        // digits.
        activity.whatsappField.setError("Please fill Required Field first");
    }

}
