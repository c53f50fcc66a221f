/*
 * Shows the result of one scan, taken from the "ScanText" and "ScanType" extras of the launching
 * intent. It sorts the text into a content type by prefix or substring checks, then shows that
 * type's icon and label. Each creation also writes the scan to history with saved flag 0. The
 * activity is its own click listener for close, open, share, save, the result text and details,
 * while copy and the upgrade view use separate listener classes. Opening sends text without "http"
 * to a web search and hands the rest to openLink, falling back to a dialog that shows the text.
 * Back presses go through an interstitial ad call with a callback instead of finishing directly.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.scan_module_freeqrcodereader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AlertDialog;

import app.ads.interstitial.InterstitialLoader;
import app.ads.interstitial.NativeAdHelper;
import app.model.HistoryItem;
import app.scanner.camera.ActivityClickListener;
import app.scanner.camera.CopyResultClickListener;
import app.scanner.camera.DismissAlertListener;
import app.scanner.camera.DismissDialogListener;
import app.scanner.camera.ScanResultCallback;
import app.generate.constants.ScanHelper;
import app.generate.constants.DatabaseHelper;

import com.facebook.ads.NativeAdLayout;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MoreDetailsActivity_qrcodereader;


public class ScanResultActivity_qrcodemaker extends BaseActivity implements View.OnClickListener {
    public TextView detailsButton;
    public ImageView closeButton;
    public Button openButton;
    public Button copyButton;
    public LinearLayout shareButton;
    public LinearLayout saveButton;
    public String scanType = "";
    public String scanText;
    /**
     * Detected content type, set in onCreate. It drives the icon, the label and the type written
     * to history.
     */
    public String resultType = "";
    public ImageView qrTypeImage;
    public TextView qrTypeText;
    public TextView resultText;

    /**
     * Null arguments become empty strings. An empty text then contains no "http", so it takes the
     * search path with an empty query.
     */
    public void openResult(String scanText, String scanType) {
        String text = scanText == null ? "" : scanText;
        String type = scanType == null ? "" : scanType;
        Log.i("custom_test", "manageData: barcode " + type);
        Log.i("custom_test", "manageData: top" + text);
        if (!text.contains("http")) {
            Log.i("custom_test", "manageData: 1" + text);
            try {
                openLink(this, "https://www.google.com/search?q=" + Uri.encode(text));
                return;
            } catch (Exception unused) {
                // Reached only if openLink throws. A dialog titled with the type plus the results
                // string then shows the raw text.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                StringBuilder sb = new StringBuilder();
                sb.append(type);
                sb.append(" ");
                sb.append(getString(R.string.results));
                builder.P.mTitle = sb.toString();
                builder.P.mIconId = R.mipmap.ic_launcher_round;
                builder.P.mMessage = text;
                builder.setPositiveButton(R.string.ok, DismissDialogListener.INSTANCE);
                builder.show();
                return;
            }
        }
        Log.i("custom_test", "manageData: else " + text);
        try {
            // The text is passed unchanged, including any leading words before "http".
            openLink(this, text);
        } catch (Exception e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.P.mIconId = R.mipmap.ic_launcher_round;
            builder.setTitle(R.string.qr_code_result);
            builder.P.mMessage = text;
            builder.setPositiveButton(R.string.ok, DismissAlertListener.INSTANCE);
            builder.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Close goes through onBackPressed, so it shows the same interstitial path as the system
        // back button.
        if (view.getId() == R.id.close) {
            onBackPressed();
        }
        if (view.getId() == R.id.btn_open) {
            openResult(scanText, scanType);
        } else if (view.getId() == R.id.btn_share) {
            String str2 = scanText;
            // Plain-text share of the raw scan text through the system chooser.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", str2);
            startActivity(Intent.createChooser(intent, getString(R.string.share_using)));
        } else if (view.getId() == R.id.btn_save) {
            // Writes a new record with id 0, tag "Scanned" and saved flag 1, using the detected
            // resultType rather than the ScanType extra. onCreate has already written one with
            // flag 0. The string saveScan returns is shown as a toast.
            String saveScan = DatabaseHelper.getInstance(this).saveScan(new HistoryItem(0, resultType, scanText, "", "Scanned", 1));
            showToast(saveScan);
        } else if (view.getId() == R.id.result_tv) {
            openResult(scanText, scanType);
        } else if (view.getId() == R.id.btn_details2) {
            startActivity(new Intent(this, MoreDetailsActivity_qrcodereader.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.scan_result_qr_codescanner);
        openButton = findViewById(R.id.btn_open);
        copyButton = findViewById(R.id.btn_copy);
        closeButton = findViewById(R.id.close);
        shareButton = findViewById(R.id.btn_share);
        saveButton = findViewById(R.id.btn_save);
        detailsButton = findViewById(R.id.btn_details2);
        qrTypeImage = findViewById(R.id.qr_type_iv);
        qrTypeText = findViewById(R.id.qr_type_tv);
        resultText = findViewById(R.id.result_tv);

        resultText.setMovementMethod(new ScrollingMovementMethod());

        closeButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        // This listener is replaced later by CopyResultClickListener, so copy taps never reach
        // onClick.
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        resultText.setOnClickListener(this);
        detailsButton.setOnClickListener(this);

        Intent intent = getIntent();
        scanText = intent.getStringExtra("ScanText");
        scanType = intent.getStringExtra("ScanType");

        scanType = getIntent().getStringExtra("ScanType");
        scanText = getIntent().getStringExtra("ScanText");


        // Missing extras become empty strings, so the prefix checks below never receive null.
        if (scanType == null) {
            scanType = "";
        }

        if (scanText == null) {
            scanText = "";
        }
        resultText.setText(scanText);

        // Detect the content type from the scanned text
        final String scanText = this.scanText;
        if (scanText.startsWith("WIFI:")) {
            resultType = "Wifi";
        } else if (scanText.startsWith("fb:") || scanText.startsWith("https://www.facebook.com") || scanText.startsWith("www.facebook.com")) {
            resultType = "Facebook";
        } else if (scanText.startsWith("www.youtube.com") || scanText.startsWith("http://www.youtube.com")) {
            resultType = "Youtube";
        } else if (scanText.startsWith("https://wa.me") || scanText.contains("wa.me")) {
            resultType = "Whatsapp";
        } else if (scanText.contains("MECARD:") || scanText.contains("VCARD")) {
            resultType = "Card";
        } else if (scanText.startsWith("tel:")) {
            resultType = "Telephone";
        } else if (scanText.startsWith("mailto:") || scanText.startsWith("MATMSG:")) {
            resultType = "Email";
        } else if (scanText.startsWith("SMSTO:")) {
            resultType = "SMS";
        } else if (scanText.startsWith("https://www.paypal.me") || scanText.startsWith("www.paypal.me")) {
            resultType = "Paypal";
        } else if (scanText.startsWith("spotify:") || scanText.startsWith("https://www.spotify.com") || scanText.startsWith("www.spotify.com")) {
            resultType = "Spotify";
        } else if (scanText.startsWith("instagram:") || scanText.startsWith("https://www.instagram.com") || scanText.startsWith("www.instagram.com")) {
            resultType = "Instagram";
        } else if (scanText.startsWith("viber:") || scanText.startsWith("https://www.viber.com") || scanText.startsWith("www.viber.com")) {
            resultType = "Viber";
        } else if (scanText.startsWith("twitter:") || scanText.startsWith("https://www.twitter.com") || scanText.startsWith("www.twitter.com")) {
            resultType = "Twitter";
        } else if (scanText.contains(":VEVENT")) {
            resultType = "Calender";
        } else if (scanText.startsWith("http://") || scanText.startsWith("https://") || scanText.startsWith("www.")) {
            openButton.setText(R.string.open_browser);
            resultType = "Website";
        } else {
            // Fallback for anything unmatched, including empty text.
            resultType = "Text";
        }

        // Icon and label come from resultType, not from the ScanType extra.
        qrTypeImage.setImageDrawable(ScanHelper.getTypeItem(ScanResultActivity_qrcodemaker.this, resultType).icon);
        qrTypeText.setText(ScanHelper.getTypeItem(ScanResultActivity_qrcodemaker.this, resultType).label);

        copyButton.setOnClickListener(new CopyResultClickListener(this));

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
        // Runs on every onCreate, so recreating the activity writes the scan again.
        databaseHelper.saveScan(new HistoryItem(0, resultType, scanText, "", "Scanned", 0));

        findViewById(R.id.pro).setOnClickListener(new ActivityClickListener(this));

        // A true "premium" flag in "qr_prefs" hides the upgrade view. INVISIBLE keeps the space it
        // takes up in the layout.
        SharedPreferences prefs = getSharedPreferences("qr_prefs", MODE_PRIVATE);
        boolean isPremiumUser = prefs.getBoolean("premium", false);
        if (isPremiumUser) {
            findViewById(R.id.pro).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * super.onBackPressed is not called, so leaving the screen is left to the interstitial call
     * and its ScanResultCallback.
     */
    @Override
    public void onBackPressed() {
        InterstitialLoader scanAds = new InterstitialLoader();
        scanAds.showInterstitialAd(this, "ADMOB_SCAN_RESULT_INTERSTITIAL_AD_UNIT_ID", "FB_SCAN_RESULT_INTERSTITIAL_PLACEMENT_ID", ScanHelper.scanResultInterstitialSetting, new ScanResultCallback(this));
    }

    /**
     * Runs after onCreate has set the layout, so the native ad containers can be found by id.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        NativeAdHelper admobNativeAd = new NativeAdHelper(this);
        ConstraintLayout contentView = findViewById(R.id.parent_native_container);
        FrameLayout adMobFrameLayout = findViewById(R.id.admob_native_container);
        NativeAdLayout fbNativeAdLayout = findViewById(R.id.fb_native_container);
        int admobMediaViewHeight;
        admobMediaViewHeight = 90;
        // Uses the scan-result ad setting from ScanHelper and this screen's own placement keys.
        admobNativeAd.loadAds(contentView, adMobFrameLayout, fbNativeAdLayout, admobMediaViewHeight, "ADMOB_SCAN_RESULT_NATIVE_AD_UNIT_ID",
                "FB_SCAN_RESULT_NATIVE_PLACEMENT_ID", ScanHelper.scanResultNativeAdSetting);
    }
}
