package app.util;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.interstitial.InterstitialLoader;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;

/**
 * Shared steps of the create-a-QR-code forms: log the choice and build the result intent, put the
 * extras and hand back the interstitial step that opens the result screen, start a payload,
 * check a field's text, and restyle the other tab of a pair with the input's new hint.
 */
public final class GenerateIntentHelper {

    private GenerateIntentHelper() {
    }

    /** Logs the event on the activity, then builds the intent for the given screen. */
    public static Intent createIntent(BaseActivity activity, String event, Context context, Class<?> target) {
        activity.logSelectItem(event);
        return new Intent(context, target);
    }

    /** Puts one extra and returns the interstitial step that runs before the result screen. */
    public static InterstitialLoader putExtraForAd(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        return new InterstitialLoader();
    }

    /** Puts two extras (the payload and its type) and returns the interstitial step. */
    public static InterstitialLoader putExtrasForAd(Intent intent, String key1, String value1, String key2, String value2) {
        intent.putExtra(key1, value1);
        return putExtraForAd(intent, key2, value2);
    }

    /** A builder that already holds the payload's prefix. */
    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /** Whether the field's current text contains the given part. */
    public static boolean textContains(EditText input, String part) {
        return input.getText().toString().contains(part);
    }

    /**
     * Finishes restyling a pair of option tabs: the unselected tab gets the given colour resource
     * as its text colour, and the input shows the hint of the chosen mode.
     */
    public static void applyTabStyle(Context context, int colorRes, TextView tab, EditText input, String hint) {
        tab.setTextColor(context.getColorStateList(colorRes));
        input.setHint(hint);
    }
}
