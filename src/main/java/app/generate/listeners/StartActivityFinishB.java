/*
 * A no-argument Kotlin function that holds a form activity and a ready intent and runs them later
 * as one step.
 */
package app.generate.listeners;

import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import kotlin.jvm.functions.Function0;

/** Opens the prepared result screen and closes the form. */
public final class StartActivityFinishB implements Function0 {
    
    public final GenerateFormActivity_barcodescanner activity;
    public final Intent intent;

    public StartActivityFinishB(GenerateFormActivity_barcodescanner qrGenerateActivity, Intent intent) {
        this.activity = qrGenerateActivity;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        // startActivity comes before finish, so the next screen is launched while the form still
        // exists; null is returned because Function0 must return an Object.
        this.activity.startActivity(this.intent);
        this.activity.finish();
        return null;
    }
}
