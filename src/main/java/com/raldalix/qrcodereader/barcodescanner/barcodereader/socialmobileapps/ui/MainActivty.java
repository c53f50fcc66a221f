/*
 * Acts as the home screen. onCreate loads the layout, resolves theme colors, puts a
 * CameraPreviewFragment in the main frame, wires the tab, scan, settings and gift buttons to
 * listener objects, and starts native ad loading. The int field mode decides what back does: in
 * MODE_DEFAULT it opens an exit dialog, otherwise resetHomeScreen brings back the camera preview
 * with unselected tab styling. onResume picks a random title from four fixed strings and counts
 * resumes in ScanHelper.rateUsCount to show a rate dialog every fifth time. requestReview asks for
 * app update info and hands it to UpdateSuccessListener on the main thread.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.d.b.e.a.a.g_2;
import b.d.b.e.a.a.r;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.facebook.ads.NativeAdLayout;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity;
import app.ui.listeners.CloseDialogClickListener;
import app.ui.listeners.ExitConfirmClickListener;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import app.ui.listeners.RateUsNoClickListener;
import app.ui.listeners.RateUsYesClickListener;
import app.ads.interstitial.NativeAdHelper;
import app.generate.constants.AdConfig;
import app.generate.constants.RemoteConfigSetup;
import app.generate.constants.ScanHelper;
import app.scanner.camera.CameraPreviewFragment;
import app.ui.listeners2.CreateTabListener;
import app.ui.listeners2.ExitDialogConfirmListener;
import app.ui.listeners2.HistoryTabListener;
import app.ui.listeners2.MainActivityClickListener;
import app.ui.listeners2.MainActivityDialogListener;
import app.ui.listeners2.OpenSettingsListener;
import app.ui.listeners2.ShowPromptListener;
import app.ui.listeners2.UpdateSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Collections;

public class MainActivty extends BaseActivity {
    /**
     * mode starts at this value, and resetHomeScreen acts only when mode holds some other value;
     * this class itself only ever assigns MODE_DEFAULT, so any other value must be set from
     * outside it.
     */
    public static final int MODE_DEFAULT;
    public FloatingActionButton btnScan;
    /**
     * Theme colors resolved in onCreate: colorGrey comes from textColorSecond and tints the tab
     * icons, colorWhite comes from textColor and tints the tab labels in resetHomeScreen, so that
     * method needs onCreate to have run first.
     */
    public int colorGrey;
    public int primaryColor;
    public int colorWhite;
    public View createTab;
    public TextView createTabText;
    public ImageView imgCreateTab;
    public View historyTab;
    public TextView historyTabText;
    public ImageView imgHistoryTab;
    public TextView txtTitle;
    public int mode = MODE_DEFAULT;
    /**
     * Filled with four titles in onCreate; onResume and resetHomeScreen shuffle it in place and
     * show element 0, so the shown title changes at random and get(0) relies on the list not being
     * empty.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    static {
        MODE_DEFAULT = 0;
    }

    /**
     * Gets an AppUpdateManager through the object held in the static field b.d.b.d.a.a_4, which is
     * built here only when that field is null and under a lock on that class, so concurrent
     * callers see one instance. It then requests update info asynchronously, and
     * UpdateSuccessListener receives it on the main thread together with the manager.
     */
    public void requestReview() {
        r updateComponent;
        // Lazily build the shared app update component
        synchronized (b.d.b.d.a.class) {
            if (b.d.b.d.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself as the Context when getApplicationContext
                // returns null.
                g_2 updateModule = new g_2(applicationContext == null ? this : applicationContext);
                b.d.b.d.a.v(updateModule, g_2.class);
                b.d.b.d.a.a_4 = new r(updateModule);
            }
            updateComponent = b.d.b.d.a.a_4;
        }
        AppUpdateManager manager = updateComponent.f.a();
        Task<AppUpdateInfo> updateInfoTask = manager.getAppUpdateInfo();
        UpdateSuccessListener listener = new UpdateSuccessListener(this, manager);
        updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /**
     * Does nothing when mode is already MODE_DEFAULT; otherwise it swaps a new camera preview into
     * main_frame_loader, shows a fresh random title, and gives both tabs grey icons, colorWhite
     * labels and normal weight.
     */
    public final void resetHomeScreen() {
        if (this.mode != MODE_DEFAULT) {
            this.mode = MODE_DEFAULT;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.main_frame_loader, new CameraPreviewFragment());
            transaction.commit();
            Collections.shuffle(this.titles);
            this.txtTitle.setText(this.titles.get(0));
            this.imgCreateTab.setImageTintList(ColorStateList.valueOf(this.colorGrey));
            this.imgHistoryTab.setImageTintList(ColorStateList.valueOf(this.colorGrey));
            this.historyTabText.setTextColor(ColorStateList.valueOf(this.colorWhite));
            this.createTabText.setTextColor(ColorStateList.valueOf(this.colorWhite));
            // Undoes any bold on a tab that was selected.
            this.historyTabText.setTypeface(null, Typeface.NORMAL);
            this.createTabText.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void onBackPressed() {
        logSelectItem("opened exit Activity with back pressed");
        // In the default mode back opens the exit dialog and returns without calling super, so the
        // activity is not finished here; in any other mode it only goes back to the camera
        // preview.
        if (this.mode == MODE_DEFAULT) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.qr_scanner_exit_qrcodescanner, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
            if (dialog.getWindow() != null) {
                // Only the inflated layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setWindowAnimations(R.style.popUpAnimation);
            }
            dialog.show();
            // The buttons are found in dialogView, the layout given to the dialog, not in the
            // activity's own layout; No is bound to this dialog only.
            TextView yesButton = (TextView) dialogView.findViewById(R.id.yes);
            TextView noButton = (TextView) dialogView.findViewById(R.id.no);
            yesButton.setOnClickListener(new ExitConfirmClickListener(this));
            noButton.setOnClickListener(new CloseDialogClickListener(dialog));
            return;
        }
        resetHomeScreen();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.qr_scanner_main_barcodescanner);
        new RemoteConfigSetup().fetchRemoteConfig();
        this.txtTitle = (TextView) findViewById(R.id.title);
        this.createTab = findViewById(R.id.create_view);
        this.historyTab = findViewById(R.id.history_view);
        this.imgCreateTab = (ImageView) findViewById(R.id.create);
        this.imgHistoryTab = (ImageView) findViewById(R.id.history);
        this.createTabText = (TextView) findViewById(R.id.create_text);
        this.historyTabText = (TextView) findViewById(R.id.history_text);
        this.titles.add("QR & BarCode Scanner");
        this.titles.add("Scan QR & BarCode");
        this.titles.add("QR Code Scanner");
        this.titles.add("QR Code Reader");
        requestReview();
        // Each theme attribute is resolved into its own TypedValue; with resolveRefs true, data
        // holds the final color value and not a resource reference.
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.smokeyColor, typedValue, true);
        int statusBarColor = typedValue.data;
        TypedValue typedValue2 = new TypedValue();
        getTheme().resolveAttribute(R.attr.textColorSecond, typedValue2, true);
        this.colorGrey = typedValue2.data;
        TypedValue typedValue3 = new TypedValue();
        getTheme().resolveAttribute(R.attr.textColor, typedValue3, true);
        this.colorWhite = typedValue3.data;
        TypedValue typedValue4 = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue4, true);
        this.primaryColor = typedValue4.data;
        Window window = getWindow();
        window.setStatusBarColor(statusBarColor);
        // qr_night in qr_prefs defaults to false, so with no saved setting the light status bar
        // flag is set.
        boolean nightMode = getSharedPreferences("qr_prefs", Context.MODE_PRIVATE).getBoolean("qr_night", false);
        // Dark status bar icons in day mode
        if (!nightMode) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container already holds, so a recreated activity
        // gets one fresh preview in main_frame_loader, not two stacked.
        transaction.replace(R.id.main_frame_loader, new CameraPreviewFragment());
        transaction.commit();
        ((ImageView) findViewById(R.id.setting)).setOnClickListener(new OpenSettingsListener(this));
        ImageView giftButton = (ImageView) findViewById(R.id.gift_btn);
        giftButton.setOnClickListener(new ShowPromptListener(this));
        // The gift button stays only when ads are not removed and giftButtonStatus is
        // exactly 1.
        if (AdConfig.adsRemoved || ScanHelper.giftButtonStatus != 1) {
            giftButton.setVisibility(View.GONE);
        }
        this.btnScan = (FloatingActionButton) findViewById(R.id.scan_fab);
        this.btnScan.setOnClickListener(new MainActivityClickListener(this));
        this.createTab.setOnClickListener(new CreateTabListener(this));
        this.historyTab.setOnClickListener(new HistoryTabListener(this));
        Log.i("SingleAdsStatus", "onPostResume: main_screen_native_config => " + ScanHelper.mainNativeConfig);
        // Hands NativeAdHelper the parent container, an AdMob frame and a Facebook NativeAdLayout
        // together with both unit ids, the value 90 and ScanHelper.mainNativeConfig, the same
        // value logged just above.
        new NativeAdHelper(this)
                .loadAds((ConstraintLayout) findViewById(R.id.parent_native_container),
                (FrameLayout) findViewById(R.id.admob_native_container),
                (NativeAdLayout) findViewById(R.id.fb_native_container), 90, "YOUR_ADMOB_NATIVE_MAIN_ID",
                "YOUR_FB_NATIVE_MAIN_ID", ScanHelper.mainNativeConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        Collections.shuffle(this.titles);
        this.txtTitle.setText(this.titles.get(0));
        // RateUs in qr_prefs defaults to true, so the dialog can appear until something stores
        // false; the No button is relabelled never_ask_again and handled by RateUsNoClickListener.
        boolean rateUs = getSharedPreferences("qr_prefs", Context.MODE_PRIVATE).getBoolean("RateUs", true);
        if (rateUs && ScanHelper.rateUsCount == 5) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.rate_us, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setWindowAnimations(R.style.popUpAnimation);
            }
            dialog.show();
            TextView yesButton = (TextView) dialogView.findViewById(R.id.yes);
            TextView noButton = (TextView) dialogView.findViewById(R.id.no);
            yesButton.setOnClickListener(new RateUsYesClickListener(this));
            noButton.setText(R.string.never_ask_again);
            noButton.setOnClickListener(new RateUsNoClickListener(this, this, dialog));
        }
        // Every resume counts, so the prompt comes back after five more resumes.
        if (ScanHelper.rateUsCount == 5) {
            ScanHelper.rateUsCount = 0;
        }
        ScanHelper.rateUsCount++;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK for request 1000, such as a cancel, shows the dialog.
        if (requestCode == 1000 && resultCode != RESULT_OK) {
            // setCancelable(false) stops back and outside taps from closing it, so a button must
            // be chosen: OK goes to MainActivityDialogListener and later to
            // ExitDialogConfirmListener.
            new AlertDialog.Builder(this).setTitle(R.string.update_required).setIcon(R.mipmap.ic_launcher_round).setMessage(R.string.update_required_desc).setCancelable(false).setPositiveButton(R.string.ok, new MainActivityDialogListener(this)).setNegativeButton(R.string.later, new ExitDialogConfirmListener(this)).show();
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
