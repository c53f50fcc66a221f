/*
 * Wraps a form activity and an intent so that a later invoke() can start the intent and close the
 * form in one step.
 */
package app.generate.listeners;

import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartIntentAndFinish implements Function0<Unit> {
    public final GenerateFormActivity_barcodescanner activity;
    public final Intent intent;

    public StartIntentAndFinish(GenerateFormActivity_barcodescanner activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Unit invoke() {
        this.activity.startActivity(this.intent);
        // The intent is started while the activity is still running, and only after that is the
        // activity finished.
        this.activity.finish();
        return null;
    }
}
