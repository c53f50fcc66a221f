/*
 * Click handler that turns a tap on the view into a Back press on the form activity, dispatched
 * through OnBackPressedDispatcher so registered back callbacks get the first chance.
 */
package app.generate.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

public final class AdTriggerClickListenerD implements View.OnClickListener {
    public final GenerateFormActivity_barcodescanner activity;

    public AdTriggerClickListenerD(GenerateFormActivity_barcodescanner activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

}
