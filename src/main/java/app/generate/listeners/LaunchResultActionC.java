package app.generate.listeners;

import android.app.Activity;
import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

/**
 * Callback that opens the result screen and then closes the form activity.
 */
public final class LaunchResultActionC implements f.h.a.a {
    public final GenerateFormActivity_barcodescanner activity;
    public final Intent resultIntent;

    public LaunchResultActionC(GenerateFormActivity_barcodescanner activity, Intent resultIntent) {
        this.activity = activity;
        this.resultIntent = resultIntent;
    }

    @Override
    public final Object a() {
        Activity activity = this.activity;
        // The launch is requested before finish(). The return value is always null.
        activity.startActivity(resultIntent);
        activity.finish();
        return null;
    }

}
