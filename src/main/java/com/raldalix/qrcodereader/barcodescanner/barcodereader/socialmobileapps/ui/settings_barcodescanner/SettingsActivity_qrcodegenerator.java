/*
 * Builds the settings screen by reading stored preferences into a language spinner and four
 * switches, then attaching a listener object to each row, switch and button. The feedback row is
 * handled inline: it inflates a rate-us layout into an AlertDialog whose yes and no views get
 * their own listeners, and the no listener is given the dialog. Ad rows are hidden according to
 * static flags in AdConfig and ScanHelper. A native ad is loaded into the layout's containers once
 * creation has finished. Back navigation starts MainActivty and finishes this screen.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listeners.RateUsNoDismissListener;
import app.ui.listeners.RateUsYesLinkClickListener;
import app.ads.interstitial.NativeAdHelper;
import app.click.ThrottledClickListener;
import app.ui.settings.listeners.BackClickListener;
import app.ui.settings.listeners.BaseActionClickListener;
import app.ui.settings.listeners.BeepSwitchListener;
import app.ui.settings.listeners.CopySwitchListener;
import app.ui.settings.listeners.DeveloperLinkListener;
import app.ui.settings.listeners.LanguageSpinnerListener;
import app.ui.settings.listeners.NightModeListener;
import app.ui.settings.listeners.PrivacyPolicyListener;
import app.ui.settings.listeners.RateDialogListener;
import app.ui.settings.listeners.ShareAppListener;
import app.ui.settings.listeners.VibrateSwitchListener;
import app.generate.constants.AdConfig;
import app.generate.constants.AppPrefs;
import app.generate.constants.ScanHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;

import java.util.Objects;

public class SettingsActivity_qrcodegenerator extends BaseActivity {
    /**
     * Created in onCreate before any widget is read; the spinner position and the four switch
     * states all come from it.
     */
    public AppPrefs prefs;
    public boolean dialogShown = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_scanner_settings_scannerapp);
        // Must be assigned here, before the spinner and switches below query it.
        this.prefs = new AppPrefs(this);
        Spinner language = (Spinner) findViewById(R.id.lang_spinner);
        // The stored language value is used as a position index into the spinner's entries.
        language.setSelection(prefs.getLanguage());
        language.setOnItemSelectedListener(new LanguageSpinnerListener(this, language));
        SwitchCompat beep = (SwitchCompat) findViewById(R.id.beep_switch);
        SwitchCompat copy = (SwitchCompat) findViewById(R.id.copy_switch);
        SwitchCompat night = (SwitchCompat) findViewById(R.id.night_switch);
        SwitchCompat vibrate = (SwitchCompat) findViewById(R.id.vibrate_switch);
        RelativeLayout feedback = (RelativeLayout) findViewById(R.id.feedback);
        RelativeLayout privacy = (RelativeLayout) findViewById(R.id.privacy_policy);
        RelativeLayout more = (RelativeLayout) findViewById(R.id.more);
        RelativeLayout share = (RelativeLayout) findViewById(R.id.share);

        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        // Each click inflates a fresh layout and builds a new dialog; nothing from an earlier
        // click is reused.
        feedback.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                SettingsActivity_qrcodegenerator activity = SettingsActivity_qrcodegenerator.this;
                Objects.requireNonNull(activity);
                // Inflated with no parent, because the dialog's own window becomes its container
                // through setView.
                View dialogView = LayoutInflater.from(activity)
                        .inflate(R.layout.rate_us, null);

                AlertDialog alertDialog =
                        new AlertDialog.Builder(activity)
                                .setView(dialogView)
                                .create();

                // The transparent background lets the rate-us layout's own shape show instead of
                // the default dialog frame.
                if (alertDialog.getWindow() != null) {
                    alertDialog.getWindow()
                            .setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.getWindow()
                            .setWindowAnimations(R.style.popUpAnimation);
                }

                alertDialog.show();
                // The buttons are looked up on the inflated view, so they can be found whether or
                // not the dialog has been shown.
                TextView yes =
                        dialogView.findViewById(R.id.yes);


                TextView no =
                        dialogView.findViewById(R.id.no);
                yes.setOnClickListener(
                        new RateUsYesLinkClickListener(activity));
                // The no listener receives the dialog so it has a handle to close this particular
                // instance.
                no.setOnClickListener(
                        new RateUsNoDismissListener(activity, alertDialog));
            }
        });
        privacy.setOnClickListener(new PrivacyPolicyListener(this));
        more.setOnClickListener(new DeveloperLinkListener(this));
        share.setOnClickListener(new ShareAppListener(this));
        // The switches are set before their listeners are attached, so restoring saved state
        // triggers no callbacks and no preference writes.
        beep.setChecked(prefs.isBeepOn());
        copy.setChecked(prefs.isCopyOn());
        night.setChecked(prefs.isNightMode());
        vibrate.setChecked(prefs.isVibrateOn());
        beep.setOnCheckedChangeListener(new BeepSwitchListener(this));
        copy.setOnCheckedChangeListener(new CopySwitchListener(this));
        night.setOnCheckedChangeListener(new NightModeListener(this));
        vibrate.setOnCheckedChangeListener(new VibrateSwitchListener(this));
        ConstraintLayout removeAdView = findViewById(R.id.remove_ad);
        // The listener is attached even when the row is hidden just below.
        removeAdView.setOnClickListener(new BaseActionClickListener(this));
        // The flag is read once at creation, so changing it later has no effect until this screen
        // is created again.
        if (AdConfig.adsRemoved)
            removeAdView.setVisibility(View.GONE);
        ImageView giftButton = findViewById(R.id.gift_ad);
        // As with the remove-ad row, the click listener is set before the visibility check.
        giftButton.setOnClickListener(new RateDialogListener(this));
        // The gift icon shows only when ads are not removed and giftButtonStatus is exactly 1; any other
        // mode hides it.
        if (AdConfig.adsRemoved || ScanHelper.giftButtonStatus != 1)
            giftButton.setVisibility(View.GONE);

    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called: MainActivty, which finished when it opened this
        // screen, is started again and this activity finishes.
        startActivity(new Intent(SettingsActivity_qrcodegenerator.this, MainActivty.class));
        // Finishing after the start removes this screen from the back stack, so back from
        // MainActivty does not return here.
        finish();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has set the content view, so all three containers (parent, AdMob and
        // Facebook) can be found; the ad style comes from ScanHelper.
        new NativeAdHelper(this).loadAds(
                findViewById(R.id.parent_native_container),
                findViewById(R.id.admob_native_container),
                findViewById(R.id.fb_native_container), 90,
                "ca-app-pub-0000000000000000/0000000000",
                "YOUR_FB_NATIVE_PLACEMENT_ID", ScanHelper.nativeAdStyle);
    }
}
