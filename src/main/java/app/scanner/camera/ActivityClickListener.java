package app.scanner.camera;

import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.scan_module_freeqrcodereader.ScanResultActivity_qrcodemaker;

/**
 * Sends a view click on to the activity's showPremiumDialog, passing the activity itself; the clicked
 * view is ignored.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ScanResultActivity_qrcodemaker activity;

    public ActivityClickListener(ScanResultActivity_qrcodemaker activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        baseActivity.showPremiumDialog(baseActivity);
    }
}
