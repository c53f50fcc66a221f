package app.generate.listeners;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;

/**
 * Click listener that only forwards to the activity's OnBackPressedDispatcher; all close behaviour lives in
 * that function.
 */
public final class InvokeActivityClickA implements View.OnClickListener {
    
    public final GenerateFormActivity_barcodescanner qrGenerateActivity;

    public InvokeActivityClickA(GenerateFormActivity_barcodescanner qrActivity) {
        this.qrGenerateActivity = qrActivity;
    }

    @Override
    public final void onClick(View view) {
        this.qrGenerateActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
