/*
 * Reads user settings from a private SharedPreferences file; each getter returns the stored value,
 * or its fixed default when the key has never been written.
 */
package app.generate.constants;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    public final SharedPreferences prefs;

    public AppPrefs(Context context) {
        this.prefs = context.getSharedPreferences("qr_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Beep is the only flag here that defaults to on; copy, night mode and vibrate all default to
     * off.
     */
    public boolean isBeepOn() {
        return this.prefs.getBoolean("qr_beep", true);
    }

    public boolean isCopyOn() {
        return this.prefs.getBoolean("qr_copy", false);
    }

    public int getLanguage() {
        return this.prefs.getInt("qr_lang", 0);
    }

    public boolean isNightMode() {
        return this.prefs.getBoolean("qr_night", false);
    }

    public boolean isVibrateOn() {
        return this.prefs.getBoolean("qr_vibrate", false);
    }
}
