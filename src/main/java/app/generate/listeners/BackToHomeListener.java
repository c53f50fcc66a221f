/*
 * Click handler that opens the result activity's premium dialog through showPremiumDialog, passing
 * that same activity as the argument; it keeps no state other than the activity reference.
 */
package app.generate.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;

public final class BackToHomeListener implements View.OnClickListener {

    private final GenerateResultActivity_qrcodegenerator activity;

    public BackToHomeListener(GenerateResultActivity_qrcodegenerator activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showPremiumDialog(activity);
    }
}
