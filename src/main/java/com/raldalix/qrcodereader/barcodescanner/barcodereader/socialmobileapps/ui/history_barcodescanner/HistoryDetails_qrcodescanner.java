/*
 * Shows one stored history entry: the integer id from the "HistoryID" extra selects a row of
 * scannertable, and that row is turned into a HistoryItem. The record's tag picks the screen.
 * Entries tagged "Scanned" get the scan-result layout with open, copy, share and delete actions.
 * Any other tag gets the generated-code layout, which shows the stored image. Click handling lives
 * in separate listener classes that each get this activity, so they reach its public fields such
 * as scanRecord and scanType. After creation, onPostCreate fills the native ad containers of
 * whichever layout was set.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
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

import app.ads.interstitial.NativeAdHelper;
import app.model.HistoryItem;
import app.history.ui.ResultActionListener;
import app.history.ui.NavigateUpListener;
import app.history.ui.ShareTextListener;
import app.history.ui.DetailsHelperListener;
import app.history.ui.DetailsSecondaryListener;
import app.history.ui.ActivityBackListener;
import app.generate.constants.DatabaseHelper;
import app.generate.constants.ScanHelper;

import com.facebook.ads.NativeAdLayout;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

public class HistoryDetails_qrcodescanner extends BaseActivity {
    public ImageView closeButton;
    public ImageView main_qr_bg;
    public Button openButton;
    public Button copyButton;
    public LinearLayout shareButton;
    public LinearLayout saveButton;
    public LinearLayout deleteButton;
    /**
     * Copied from the record's type in both branches and used to look up the icon and label shown
     * for it.
     */
    public String scanType = "";
    public HistoryItem scanRecord;
    public ImageView qrTypeImage;
    public TextView qrTypeText;
    public TextView resultText;
    /**
     * Id read from the launching intent; -1 means the extra was absent, and the database lookup is
     * then skipped.
     */
    public int historyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        historyId = intent.getIntExtra("HistoryID", -1);
        if (historyId != -1) {
            // Load the stored scan for this history entry
            SQLiteOpenHelper helper = DatabaseHelper.getInstance(this);
            int id = historyId;
            // The id is placed straight into the SQL text, and only the first returned row is
            // read.
            Cursor cursor = helper.getWritableDatabase()
                    .rawQuery("SELECT * FROM scannertable WHERE id=" + id + ";", null);
            HistoryItem item;
            if (cursor.moveToNext()) {
                // Columns are looked up by name, so the table's column order does not matter here.
                item = new HistoryItem(cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getString(cursor.getColumnIndex("value")),
                        cursor.getString(cursor.getColumnIndex("image")),
                        cursor.getString(cursor.getColumnIndex("tag")), cursor.getInt(cursor.getColumnIndex("saved")));
            } else {
                // Placeholder when no row matches: id 0 and empty strings. Its empty tag is not
                // "Scanned", so such an entry takes the generated-code layout.
                item = new HistoryItem(0, "", "", "", "", 0);
            }
            // The cursor is closed before the item is stored, and its values have all been copied
            // into the item by then.
            cursor.close();
            Log.i("TAG_DB", "getScanById: " + item.id);
            scanRecord = item;
        }
        // The match is exact and case-sensitive: "Scanned" opens the scan layout, while "scanned"
        // or "Generated" both fall to the else branch.
        if (scanRecord.tag.equals("Scanned")) {
            setContentView(R.layout.scan_result_qr_codescanner);
            openButton = findViewById(R.id.btn_open);
            copyButton = findViewById(R.id.btn_copy);
            closeButton = findViewById(R.id.close);
            shareButton = findViewById(R.id.btn_share);
            saveButton = findViewById(R.id.btn_save);
            deleteButton = findViewById(R.id.btn_delete);
            // This layout is the one the live scan-result screen also uses. For a history entry
            // the delete action is shown and the extra details button is hidden.
            deleteButton.setVisibility(View.VISIBLE);
            qrTypeImage = findViewById(R.id.qr_type_iv);
            qrTypeText = findViewById(R.id.qr_type_tv);
            resultText = findViewById(R.id.result_tv);
            findViewById(R.id.btn_details2).setVisibility(View.GONE);

            resultText.setMovementMethod(new ScrollingMovementMethod());
            findViewById(R.id.pro).setOnClickListener(new ActivityBackListener(this));
            closeButton.setOnClickListener(new DetailsSecondaryListener(this));
            openButton.setOnClickListener(new ResultActionListener(this));
            shareButton.setOnClickListener(new ShareTextListener(this));
            deleteButton.setOnClickListener(new app.history.ui.BackClickListener(this));
            // The record is already in the database, so the save action is hidden.
            saveButton.setVisibility(View.GONE);

            resultText.setText(scanRecord.value);

            scanType = scanRecord.type;
            // getTypeItem is called once for the icon and once for the label, with the same type
            // string both times.
            qrTypeImage.setImageDrawable(ScanHelper.getTypeItem(HistoryDetails_qrcodescanner.this, scanType).icon);
            qrTypeText.setText(ScanHelper.getTypeItem(HistoryDetails_qrcodescanner.this, scanType).label);
            copyButton.setOnClickListener(new app.history.ui.CopyResultListener(this));

        } else {
            // Layout for non-scanned entries. The result text sits beside the stored code image
            // instead of open and copy buttons.
            setContentView(R.layout.generate_result_scannerappfree);
            requestStoragePermission();
            ImageView qrCodeImage = findViewById(R.id.generated_qr);
            main_qr_bg = findViewById(R.id.main_qr_bg);
            closeButton = findViewById(R.id.close);
            resultText = findViewById(R.id.result_tv);
            shareButton = findViewById(R.id.btn_share);
            saveButton = findViewById(R.id.btn_save);
            saveButton.setVisibility(View.GONE);
            LinearLayout deleteLayout = findViewById(R.id.delete_btn);
            deleteLayout.setVisibility(View.VISIBLE);
            deleteLayout.setOnClickListener(new app.history.ui.BackButtonListener(this));
            saveButton.setVisibility(View.GONE);
            findViewById(R.id.pro).setOnClickListener(new NavigateUpListener(this));
            qrTypeImage = findViewById(R.id.qr_type_iv);
            qrTypeText = findViewById(R.id.qr_type_tv);

            scanType = scanRecord.type;
            closeButton.setOnClickListener(new DetailsHelperListener(this));
            // Shares an image, unlike the text share used for scanned entries.
            shareButton.setOnClickListener(new app.history.ui.ShareImageListener(this));
            qrTypeImage.setImageDrawable(ScanHelper.getTypeItem(HistoryDetails_qrcodescanner.this, scanType).icon);
            qrTypeText.setText(ScanHelper.getTypeItem(HistoryDetails_qrcodescanner.this, scanType).label);
            resultText.setMovementMethod(new ScrollingMovementMethod());
            resultText.setText(scanRecord.value);

            // The image column holds a URI string, which is parsed and loaded into the background
            // view.
            main_qr_bg.setImageURI(Uri.parse(scanRecord.image));
        }
        // Logs the selection event for both branches, after the layout is set up.
        logSelectItem("Clicked on History Item");

    }

    /**
     * Runs after onCreate, so the chosen layout is already inflated and the ad containers can be
     * found by id.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        NativeAdHelper admobNativeAd = new NativeAdHelper(this);
        ConstraintLayout contentView = (ConstraintLayout) findViewById(R.id.parent_native_container);
        FrameLayout adMobFrameLayout = findViewById(R.id.admob_native_container);
        NativeAdLayout fbNativeAdLayout = findViewById(R.id.fb_native_container);
        int admobMediaViewHeight;
        admobMediaViewHeight = 90;
        // Passes the ad setting from ScanHelper together with string keys for the history screen's
        // placements.
        admobNativeAd.loadAds(contentView, adMobFrameLayout, fbNativeAdLayout, admobMediaViewHeight, "ADMOB_HISTORY_NATIVE_AD_UNIT_ID", "FB_HISTORY_NATIVE_PLACEMENT_ID", ScanHelper.historyNativeAdSetting);
    }
}
