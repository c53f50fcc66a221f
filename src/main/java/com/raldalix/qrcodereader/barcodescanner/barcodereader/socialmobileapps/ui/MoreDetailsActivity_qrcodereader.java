/*
 * Shows a type, a size in bytes and a timestamp read from three static fields, where null or -1
 * means no data and a placeholder string is shown instead. onCreate fills the labels and wires the
 * pro, back and open controls to listener objects. onPostCreate, which runs after onCreate, then
 * loads a native ad into the layout's containers using ScanHelper.detailsNativeConfig.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.NativeAdLayout;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import app.ads.interstitial.NativeAdHelper;
import app.ui.listeners2.BackPressListener;
import app.ui.listeners2.BaseActionListener;
import app.ui.listeners2.SearchResultClickListener;
import app.generate.constants.ScanHelper;

import java.util.Calendar;
import java.util.Locale;

public class MoreDetailsActivity_qrcodereader extends BaseActivity {
    /**
     * Static, so they are set from outside before launch and keep their values between launches;
     * nothing here clears them, so a later launch shows the old values unless they are
     * overwritten.
     */
    public static String contentType;
    public static int contentSize = -1;
    public static long contentTime = -1;
    public TextView value;
    public TextView type;
    public TextView size;
    public TextView time;
    public ImageView qrImage;
    public Button open;
    public ImageView back;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.qr_scanner_more_details_freeqrcodereader);
        this.value = (TextView) findViewById(R.id.value);
        this.type = (TextView) findViewById(R.id.type);
        this.size = (TextView) findViewById(R.id.size);
        this.time = (TextView) findViewById(R.id.time);
        this.qrImage = (ImageView) findViewById(R.id.image);
        this.open = (Button) findViewById(R.id.open);
        this.back = (ImageView) findViewById(R.id.close);
        findViewById(R.id.pro).setOnClickListener(new BaseActionListener(this));
        // The image always starts as the platform error icon and the value text as empty; neither
        // is filled from the static fields.
        this.qrImage.setImageDrawable(getDrawable(android.R.drawable.stat_notify_error));
        this.value.setText("");
        String typeText = contentType;
        if (typeText != null) {
            this.type.setText(typeText);
        } else {
            this.type.setText(R.string.un_identified);
        }
        int sizeBytes = contentSize;
        if (sizeBytes != -1) {
            // Example: contentSize 42 shows "42" followed directly by the bytes string, with no
            // space added here.
            this.size.setText(sizeBytes + getString(R.string.bytes));
        } else {
            this.size.setText(R.string.no_data);
        }
        long timeMillis = contentTime;
        if (timeMillis != -1L) {
            TextView textView = this.time;
            // Only the locale is given, so the default time zone applies; HH in the pattern gives
            // a 24-hour clock.
            Calendar instance = Calendar.getInstance(Locale.ENGLISH);
            instance.setTimeInMillis(timeMillis);
            textView.setText(DateFormat.format("dd-MM-yyyy HH:mm:ss", instance).toString());
        } else {
            this.time.setText(getString(R.string.no_data));
        }
        this.back.setOnClickListener(new BackPressListener(this));
        this.open.setOnClickListener(new SearchResultClickListener(this));
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        ConstraintLayout parentLayout = (ConstraintLayout) findViewById(R.id.parent_native_container);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.admob_native_container);
        NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.fb_native_container);
        new NativeAdHelper(this).loadAds(parentLayout, frameLayout, nativeAdLayout, 90, "YOUR_ADMOB_NATIVE_DETAILS_ID", "YOUR_FB_NATIVE_DETAILS_ID", ScanHelper.detailsNativeConfig);
    }
}
