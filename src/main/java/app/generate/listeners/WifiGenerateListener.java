/*
 * Builds a Wi-Fi QR text from the form's network name and password and opens the result screen
 * with it, typed "Wifi", through an interstitial step. The activity's wifiSecurity field chooses
 * between a WPA, WEP or open-network text. Both fields must be filled even for the open case,
 * whose text leaves the password out.
 */
package app.generate.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.google.android.material.textfield.TextInputEditText;
import app.generate.constants.ScanHelper;
import app.util.GenerateIntentHelper;

public final class WifiGenerateListener implements View.OnClickListener {

    private final GenerateFormActivity_barcodescanner activity;
    private final TextInputEditText nameInput;
    private final TextInputEditText passwordInput;

    public WifiGenerateListener(GenerateFormActivity_barcodescanner activity,
                                TextInputEditText nameInput,
                                TextInputEditText passwordInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public final void onClick(View v) {
        // Each branch of the security check assigns generateMessage before it is used.
        String generateMessage;
        if (!TextUtils.isEmpty(nameInput.getText()) && !TextUtils.isEmpty(passwordInput.getText()))
        {
            // wifiSecurity 1 gives WPA, 2 gives WEP, and anything else gives nopass. Example:
            // name "Home", password "pw" and type 1 give "WIFI:T:WPA;S:Home;P:pw;;".
            if (activity.wifiSecurity == 1) {
                generateMessage = new StringBuilder().append("WIFI:T:WPA;S:").append(nameInput.getText().toString()).append(";P:").append(passwordInput.getText().toString()).append(";;").toString();
            }
            else if(activity.wifiSecurity == 2)
            {
                generateMessage = new StringBuilder().append("WIFI:T:WEP;S:").append(nameInput.getText().toString()).append(";P:").append(passwordInput.getText().toString()).append(";;").toString();
            }
            else{
                // Example: name "Cafe" gives "WIFI:T:nopass;S:Cafe;;"; the password is read by the
                // check above but not appended.
                generateMessage = GenerateIntentHelper.startBuilder("WIFI:T:nopass;S:").append(nameInput.getText().toString()).append(";;").toString();
            }
            Intent intent;

            // createIntent is given the activity in two positions, plus a title and the result
            // class, the same way the Card, Clipboard and Email listeners call it.
            intent = GenerateIntentHelper.createIntent(activity,"Generated QR for wifi_barcodescanner ", activity,GenerateResultActivity_qrcodegenerator.class);
            // The result screen is started from LaunchIntentCallback, after the interstitial
            // step.
            GenerateIntentHelper.putExtrasForAd(intent, "GenerateText", generateMessage, "GenerateType", "Wifi").showInterstitialAd(activity, "YOUR_ADMOB_INTERSTITIAL_ID", "YOUR_FACEBOOK_INTERSTITIAL_ID", ScanHelper.slotC, new LaunchIntentCallback(activity, intent));
        }
        else {
            // Errors are exclusive here: when both fields are empty only the name is marked, and
            // the password is marked only once the name is filled.
            if(TextUtils.isEmpty(nameInput.getText())){
                nameInput.setError("Please Fill Required Field");
            }
            else if(TextUtils.isEmpty(passwordInput.getText())) {
                passwordInput.setError("Please Fill Required Field");
            }
        }
    }
}
