/*
 * Kotlin Function0 callback that, when invoked, starts the given intent from the form activity and
 * then finishes that activity.
 */
package app.generate.listeners;

import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartActivityAction implements Function0<Unit> {

    private final GenerateFormActivity_barcodescanner activity;
    private final Intent intent;

    public StartActivityAction(GenerateFormActivity_barcodescanner activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Unit invoke() {
        activity.startActivity(intent);
        // finish comes after startActivity, so the new screen is requested before the form closes.
        activity.finish();
        return null;
    }
}
