package app.generate.listeners;

import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

public final class StartIntentCallback implements f.h.a.a {
    public final GenerateFormActivity_barcodescanner activity;
    public final Intent intent;

    @Override public final Object a() {
        activity.startActivity(intent);
        activity.finish();
        return null;
    }

    public StartIntentCallback(GenerateFormActivity_barcodescanner generateFormActivity, Intent intent) {
        this.activity = generateFormActivity;
        this.intent = intent;
    }
}
