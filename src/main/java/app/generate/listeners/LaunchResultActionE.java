/*
 * Completion callback that WhatsAppClickListener passes to the interstitial loader. When invoked,
 * it opens the result screen with the wa.me intent and then finishes the form activity, so Back
 * does not return to the form.
 */
package app.generate.listeners;

import android.app.Activity;
import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchResultActionE implements Function0<Unit> {
    public final GenerateFormActivity_barcodescanner activity;
    public final Intent resultIntent;

    public LaunchResultActionE(GenerateFormActivity_barcodescanner activity, Intent resultIntent) {
        this.activity = activity;
        this.resultIntent = resultIntent;
    }

    @Override
    public final Unit invoke() {
        Activity activity = this.activity;
        activity.startActivity(resultIntent);
        activity.finish();
        return null;
    }

}
