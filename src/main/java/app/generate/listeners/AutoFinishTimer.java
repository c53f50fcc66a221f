/*
 * Closes a result screen when a countdown ends. Each tick does nothing, and at the end the timer
 * calls finish() on the stored activity.
 */
package app.generate.listeners;

import android.os.CountDownTimer;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;

public class AutoFinishTimer extends CountDownTimer {
    public final GenerateResultActivity_qrcodegenerator activity;

    public AutoFinishTimer(GenerateResultActivity_qrcodegenerator activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Runs only if start() was called and the timer was not cancelled before the time ran out.
        activity.finish();
    }
}
