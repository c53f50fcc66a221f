/*
 * Applies a confirmed language choice. It stores the chosen spinner position and restarts the app
 * from its splash screen, closing the task's open activities.
 */
package app.ui.settings.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.SplashActivity_qrcodereader;

import app.generate.constants.AppPrefs;

public final class LanguageConfirmListener implements DialogInterface.OnClickListener {
    public final LanguageSpinnerListener owner;
    /**
     * Spinner position captured when the dialog was built; it is stored as-is, the same index
     * SpinnerRevertListener restores through getLanguage.
     */
    public final int languageIndex;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LanguageSpinnerListener this_ = owner;
        int position = this.languageIndex;
        AppPrefs appPrefs = this_.activity.prefs;
        appPrefs.prefs.edit().putInt("qr_lang", position).apply();
        Intent intent = new Intent(this_.activity, SplashActivity_qrcodereader.class);
        // NEW_TASK with CLEAR_TOP, plus finishAffinity below, starts the splash screen fresh. For
        // example, picking position 2 stores 2 and relaunches.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this_.activity.startActivity(intent);
        // Finishes this activity and those below it in the task that share its affinity, so the
        // old settings screen cannot be returned to.
        this_.activity.finishAffinity();
    }

    public LanguageConfirmListener(LanguageSpinnerListener owner, int languageIndex) {
        this.owner = owner;
        this.languageIndex = languageIndex;
    }

}
