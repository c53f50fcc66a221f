/*
 * Defers a screen change: when invoked, it starts the stored intent from the activity and then
 * finishes that activity, so the form screen is closed behind the new one.
 */
package app.generate.listeners;

import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchIntentCallback implements Function0<Unit> {
    public final GenerateFormActivity_barcodescanner activity;
    public final Intent intent;

    @Override public final Unit invoke() {
        // The intent is started before finish() so the launch happens while the activity is still
        // alive.
        activity.startActivity(intent);
        activity.finish();
        return null;
    }

    public LaunchIntentCallback(GenerateFormActivity_barcodescanner generateFormActivity, Intent intent) {
        this.activity = generateFormActivity;
        this.intent = intent;
    }
}
