/*
 * Callback that, when invoke() is called, opens the stored intent from the form activity and then
 * closes the form.
 */
package app.generate.listeners;

import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchIntentAndFinish implements Function0<Unit> {
    public final GenerateFormActivity_barcodescanner activity;
    public final Intent intent;

    public LaunchIntentAndFinish(GenerateFormActivity_barcodescanner qrCodeActivityBarcodescanner, Intent intent) {
        this.activity = qrCodeActivityBarcodescanner;
        this.intent = intent;
    }

    @Override
    public final Unit invoke() {
        // Calling finish() after the launch takes the form off the back stack, so pressing Back on
        // the new screen skips it.
        this.activity.startActivity(this.intent);
        this.activity.finish();
        return null;
    }
}
