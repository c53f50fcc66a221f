/*
 * A Function0 callback holding a form activity and an intent; invoke() launches the intent and
 * then finishes the activity.
 */
package app.generate.listeners;

import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenIntentAndFinish implements Function0<Unit> {
    public final GenerateFormActivity_barcodescanner activity;
    public final Intent intent;

    public OpenIntentAndFinish(GenerateFormActivity_barcodescanner qrCodeActivityBarcodescanner, Intent intent) {
        this.activity = qrCodeActivityBarcodescanner;
        this.intent = intent;
    }

    @Override
    public final Unit invoke() {
        this.activity.startActivity(this.intent);
        // Because the form finishes right after the launch, pressing Back on the launched screen
        // does not lead back to it.
        this.activity.finish();
        return null;
    }
}
