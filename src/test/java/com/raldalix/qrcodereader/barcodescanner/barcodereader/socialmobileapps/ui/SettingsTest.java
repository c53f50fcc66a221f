/*
 * Drives SettingsActivity_qrcodegenerator and the BaseActivity behaviour it inherits: stored
 * switches and theme, the language picker, link opening with a never-ask-again choice, handling of
 * denied permissions and the menu entries. Preferences live in the qr_prefs file and are read back
 * by a freshly built settings screen, which is how the tests check that a change lasts. Dialogs
 * are reached through Robolectric's latest dialog and answered by button, and press drains the
 * looper after each answer so posted work completes.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.Spinner;

import app.click.ThrottledClickListener;
import app.generate.constants.AdConfig;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The settings screen and the shared parts of BaseActivity it runs on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingsActivity_qrcodegenerator settings() {
        SettingsActivity_qrcodegenerator settings = Robolectric.buildActivity(SettingsActivity_qrcodegenerator.class).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    /**
     * performClick flips a CompoundButton's checked state; the drain lets work posted by its
     * listener run.
     */
    private static CompoundButton toggle(SettingsActivity_qrcodegenerator settings, int id) {
        CompoundButton button = settings.findViewById(id);
        button.performClick();
        ShadowLooper.idleMainLooper();
        return button;
    }

    /**
     * Works only when the newest dialog is an AlertDialog; the dialog is returned so a test can
     * compare it later.
     */
    private static AlertDialog press(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void switchesAreStoredAndReadByTheNextScreen() {
        SettingsActivity_qrcodegenerator settings = settings();
        assertTrue(((CompoundButton) settings.findViewById(R.id.beep_switch)).isChecked());
        toggle(settings, R.id.beep_switch);
        toggle(settings, R.id.copy_switch);
        toggle(settings, R.id.vibrate_switch);
        toggle(settings, R.id.night_switch);
        SharedPreferences prefs = settings.getSharedPreferences("qr_prefs", 0);
        // Each default passed to getBoolean is the opposite of the expected value, so a pass shows
        // the value was written and not defaulted.
        assertFalse(prefs.getBoolean("qr_beep", true));
        assertTrue(prefs.getBoolean("qr_copy", false));
        assertTrue(prefs.getBoolean("qr_vibrate", false));
        assertTrue(prefs.getBoolean("qr_night", false));
        // The first activity these toggles start is MainActivty.
        assertEquals(MainActivty.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        SettingsActivity_qrcodegenerator next = settings();
        assertFalse(((CompoundButton) next.findViewById(R.id.beep_switch)).isChecked());
        assertTrue(((CompoundButton) next.findViewById(R.id.copy_switch)).isChecked());
        assertTrue(((CompoundButton) next.findViewById(R.id.vibrate_switch)).isChecked());
        assertTrue(((CompoundButton) next.findViewById(R.id.night_switch)).isChecked());
        // With qr_night stored as true, the next screen uses AppThemeDark.
        assertEquals(R.style.AppThemeDark, (int) shadowOf(next).callGetThemeResId());
    }

    @Test
    public void languageAsksFirstThenRestartsFromTheSplashInIt() {
        SettingsActivity_qrcodegenerator settings = settings();
        Spinner spinner = settings.findViewById(R.id.lang_spinner);
        assertEquals(0, spinner.getSelectedItemPosition());

        // Choosing a language asks first; the negative answer puts the spinner back on 0 and
        // stores nothing.
        spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(0, settings.getSharedPreferences("qr_prefs", 0).getInt("qr_lang", 0));

        spinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        // The positive answer stores position 2 under qr_lang, restarts from
        // SplashActivity_qrcodereader and finishes settings.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, settings.getSharedPreferences("qr_prefs", 0).getInt("qr_lang", 0));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity_qrcodereader.class.getName(), restart.getComponent().getClassName());
        assertTrue(settings.isFinishing());

        SettingsActivity_qrcodegenerator next = settings();
        // Position 2 indexes language_code; the new screen's first locale must share that code's
        // language, and the spinner reopens on 2.
        String code = next.getResources().getStringArray(R.array.language_code)[2];
        assertEquals(new Locale(code).getLanguage(), next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(2, ((Spinner) next.findViewById(R.id.lang_spinner)).getSelectedItemPosition());
    }

    @Test
    public void neverAskAgainOpensTheNextLinkDirectly() {
        SettingsActivity_qrcodegenerator settings = settings();
        String url = "https://example.org/page";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);

        // The first link asks; the neutral answer starts nothing but, as the next call shows,
        // stops later links from asking.
        settings.openLink(settings, url);
        AlertDialog ask = press(DialogInterface.BUTTON_NEUTRAL);
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings.openLink(settings, url);
        assertEquals(url, shadowOf(settings).getNextStartedActivity().getDataString());
        // assertSame shows that no new dialog was built for the second link.
        assertSame(ask, ShadowDialog.getLatestDialog());

        // A scheme no app handles starts nothing and shows the only toast counted in this test.
        settings.openLink(settings, "noapp://nothing");
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void deniedPermissionsLeadToAppSettingsOrAskAgain() {
        SettingsActivity_qrcodegenerator settings = settings();
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // With no rationale flag set, the positive answer opens the app's details page in system
        // settings, addressed as package: plus this package name.
        settings.onRequestPermissionsResult(658, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, denied);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent details = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:" + settings.getPackageName(), details.getDataString());

        // When the rationale should be shown, the positive answer instead requests the permission
        // again under the same request code, 758.
        shadowOf(settings.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        settings.onRequestPermissionsResult(758, new String[]{Manifest.permission.READ_CONTACTS}, denied);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(758, shadowOf(settings).getLastRequestedPermission().requestCode);
    }

    @Test
    public void entriesOpenTheirScreensAndIntents() {
        SettingsActivity_qrcodegenerator settings = settings();
        settings.findViewById(R.id.privacy_policy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        PrivacyPolicy_qrcodescanner page = Robolectric.buildActivity(PrivacyPolicy_qrcodescanner.class, privacy).setup().get();
        // The privacy screen loads a bundled asset page into its WebView.
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        settings.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.more).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());

        // The remove-ads entry shows a dialog that its cross view dismisses.
        settings.findViewById(R.id.remove_ad).performClick();
        AlertDialog premium = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        premium.findViewById(R.id.cross).performClick();
        assertFalse(premium.isShowing());

        // A second of looper time passes between clicks so timed work posted by the earlier click
        // runs before the next one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ThrottledClickListener.clickLocked = false; // a lock left by an earlier test's last click
        settings.findViewById(R.id.feedback).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Feedback shows a dialog whose yes opens the app's store page by package id.
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(),
                shadowOf(settings).getNextStartedActivity().getDataString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        settings.findViewById(R.id.back).performClick();
        assertEquals(MainActivty.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The flag is static, so finally resets it even when the assertion fails; a newly built
        // screen hides remove_ad once ads are removed.
        AdConfig.adsRemoved = true;
        try {
            assertEquals(View.GONE, settings().findViewById(R.id.remove_ad).getVisibility());
        } finally {
            AdConfig.adsRemoved = false;
        }
    }
}
