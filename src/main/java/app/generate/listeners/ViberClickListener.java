package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;

import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

public final class ViberClickListener implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner activity;

    public ViberClickListener(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The field comes from the activity, not the constructor, so the activity must have set it
        // before any click arrives.
        if (!TextUtils.isEmpty(this.activity.viberField.getText())) {
            Intent intent = GenerateIntentHelper.createIntent(this.activity, "Generated QR for viber", this.activity, GenerateResultActivity_qrcodegenerator.class);
            // Any non-empty text is accepted with no digit or format check, so a typed 123 is
            // appended unchanged after the prefix.
            intent.putExtra("GenerateText", GenerateIntentHelper.startBuilder("viber://add?number=").append(this.activity.viberField.getText().toString()).toString());
            GenerateIntentHelper.putExtraForAd(intent, "GenerateType", "Viber").showInterstitialAd(this.activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_PLACEMENT_ID", ScanHelper.slotC, new LaunchResultActionB(this.activity, intent));
        } else {
            this.activity.viberField.setError("Field Required");
        }
    }
}
