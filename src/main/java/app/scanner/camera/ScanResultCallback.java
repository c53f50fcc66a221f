/*
 * Kotlin no-argument callback that, when invoked, sends a back press through the activity's
 * back-pressed dispatcher, so the activity's registered back handling runs.
 */
package app.scanner.camera;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.scan_module_freeqrcodereader.ScanResultActivity_qrcodemaker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanResultCallback implements Function0<Unit> {
    public final ScanResultActivity_qrcodemaker activity;

    public ScanResultCallback(ScanResultActivity_qrcodemaker activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The callback carries no result, so null is returned.
        return null;
    }
}
