/*
 * Copies the ad settings from Firebase Remote Config into static ScanHelper fields once a fetch
 * task has completed. The copy runs whether or not the fetch succeeded, so the defaults apply when
 * it failed. The task's outcome is only logged.
 */
package app.generate.constants;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * When a fetch ends, fetched or not, puts the remote (or default) ad settings into ScanHelper, where the
 * screens read them.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Void> {
    /**
     * The config instance whose values are read; completion of the fetch is the only signal that
     * they are ready.
     */
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCompleteListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Log.i("SingleAdsStatus", "Remote Config fetched: " + task.isSuccessful());
        // getLong returns a long and the (int) cast keeps only its low 32 bits, so each value must
        // fit an int; with the bundled defaults, giftButtonStatus becomes 0 and mainNativeConfig,
        // slotC and detailsNativeConfig become 4.
        ScanHelper.giftButtonStatus = (int) remoteConfig.getLong("gift_button_status");
        ScanHelper.mainNativeConfig = (int) remoteConfig.getLong("main_screen_native_config");
        ScanHelper.slotC = (int) remoteConfig.getLong("generate_interstitial_config");
        ScanHelper.slotD = (int) remoteConfig.getLong("gift_interstitial_config");
        ScanHelper.slotE = (int) remoteConfig.getLong("generate_native_config");
        ScanHelper.nativeAdStyle = (int) remoteConfig.getLong("settings_native_config");
        ScanHelper.scanResultInterstitialSetting = (int) remoteConfig.getLong("scan_result_interstitial_config");
        ScanHelper.scanResultNativeAdSetting = (int) remoteConfig.getLong("scan_result_native_config");
        ScanHelper.historyNativeAdSetting = (int) remoteConfig.getLong("history_native_config");
        ScanHelper.detailsNativeConfig = (int) remoteConfig.getLong("details_native_config");
    }
}
