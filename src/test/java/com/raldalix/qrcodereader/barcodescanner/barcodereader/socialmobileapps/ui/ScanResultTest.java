/*
 * Exercises the scan result screen, the details screen it opens and the crash screen. Most tests
 * build the result screen straight from an intent carrying ScanText and ScanType. A few instead
 * show a QR picture to the home screen's camera and start whatever intent that yields. Each then
 * clicks, drains the main looper and checks labels, scannertable rows through DatabaseHelper, the
 * clipboard, toasts, dialogs or the next started intent. Static fields on DatabaseHelper and
 * MoreDetailsActivity_qrcodereader are set by the tests, so they must be set before the screen is
 * built.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.generate.constants.DatabaseHelper;
import app.model.HistoryItem;
import app.scanner.camera.ScanningTest;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.scan_module_freeqrcodereader.ScanResultActivity_qrcodemaker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The scan result screen, its details screen and the crash screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultTest {

    /**
     * Clearing the shared helper stops getInstance from reusing one held from an earlier test's
     * application; the single-row checks below rely on this.
     */
    @Before
    public void freshDatabase() {
        DatabaseHelper.instance = null;
    }

    /**
     * Skips the camera: the screen is built from the two extras alone, with the type fixed to
     * QR_CODE.
     */
    private static ScanResultActivity_qrcodemaker scanned(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity_qrcodemaker.class)
                .putExtra("ScanText", text).putExtra("ScanType", "QR_CODE");
        ScanResultActivity_qrcodemaker activity = Robolectric.buildActivity(ScanResultActivity_qrcodemaker.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Shows the text as a QR code to the home screen's camera and opens the result screen that it starts. */
    private static ScanResultActivity_qrcodemaker scannedByCamera(String text) throws Exception {
        // Granted before MainActivty is built, so the permission is already held when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivty> home = Robolectric.buildActivity(MainActivty.class).setup();
        ShadowLooper.idleMainLooper();
        ScanningTest.showToCamera(ScanningTest.picture(text));
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        // Home is torn down before the result screen is built, so no home activity from one call
        // runs into the next.
        home.pause().stop().destroy();
        ScanResultActivity_qrcodemaker activity = Robolectric.buildActivity(ScanResultActivity_qrcodemaker.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scannedWifiShowsItsLabelAndLandsInHistory() {
        // A Wi-Fi string keeps its raw text in the result view but gets the label WI-FI on screen
        // and the type Wifi in its row.
        String wifi = "WIFI:S:Home;T:WPA;P:secret;;";
        ScanResultActivity_qrcodemaker activity = scanned(wifi);
        assertEquals("WI-FI", text(activity, R.id.qr_type_tv));
        assertEquals(wifi, text(activity, R.id.result_tv));
        // Exactly one row is expected, tagged Scanned with saved 0, so a plain scan is logged as
        // history rather than as a saved item.
        Cursor row = DatabaseHelper.getInstance(activity).getReadableDatabase()
                .rawQuery("SELECT type, value, tag, saved FROM scannertable", null);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals("Wifi", row.getString(0));
        assertEquals(wifi, row.getString(1));
        assertEquals("Scanned", row.getString(2));
        assertEquals(0, row.getInt(3));
        row.close();
    }

    @Test
    public void cameraScansOfAPhoneNumberAndAFacebookPageShowTheirTypesAndShareAsText() throws Exception {
        // The type comes from the decoded text: a tel: URI shows TELEPHONE and a vCard sets
        // resultType to Card.
        assertEquals("TELEPHONE", text(scannedByCamera("tel:+15550100"), R.id.qr_type_tv));
        assertEquals("Card", scannedByCamera("BEGIN:VCARD\nVERSION:3.0\nFN:Ann\nEND:VCARD").resultType);
        ScanResultActivity_qrcodemaker facebook = scannedByCamera("www.facebook.com/example");
        assertEquals("FACEBOOK", text(facebook, R.id.qr_type_tv));
        // Share goes through a chooser whose inner intent, under EXTRA_INTENT, is typed text/plain
        // and carries the scanned text unchanged.
        click(facebook, R.id.btn_share);
        Intent chooser = shadowOf(facebook).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", shared.getType());
        assertEquals("www.facebook.com/example", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        ScanResultActivity_qrcodemaker activity = scanned("hello");
        click(activity, R.id.btn_copy);
        // The first item of the primary clip holds the copied text.
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void saveStoresTheScanAsSavedAndSaysSo() {
        ScanResultActivity_qrcodemaker activity = scanned("hello");
        // Saving writes a row with saved set to 1 and type Text for plain words, then shows a
        // toast with a custom view whose text reads added_history.
        click(activity, R.id.btn_save);
        List<HistoryItem> saved = DatabaseHelper.getInstance(activity).getScans();
        assertEquals(1, saved.size());
        assertEquals("hello", saved.get(0).value);
        assertEquals("Text", saved.get(0).type);
        assertEquals(1, saved.get(0).saved);
        assertEquals(activity.getString(R.string.added_history),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void openAsksToLeaveTheAppForASearchOrTheLink() {
        String search = "https://www.google.com/search?q=hello%20world";
        String link = "see http://example.com";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        for (String url : new String[]{search, link}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        ScanResultActivity_qrcodemaker activity = scanned("hello world");
        // Open first asks with going_out_desc; only the positive button starts the view intent.
        click(activity, R.id.btn_open);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.going_out_desc), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Text without http becomes a search, so "hello world" gives q=hello%20world with the
        // space encoded.
        assertEquals(search, shadowOf(activity).getNextStartedActivity().getDataString());

        // a text with "http" in it is opened as it is
        ScanResultActivity_qrcodemaker linked = scanned(link);
        click(linked, R.id.btn_open);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(link, shadowOf(linked).getNextStartedActivity().getDataString());
    }

    @Test
    public void detailsShowTheLastScanOrNoData() {
        ScanResultActivity_qrcodemaker activity = scanned("hello");
        click(activity, R.id.btn_details2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreDetailsActivity_qrcodereader.class.getName(), next.getComponent().getClassName());
        // These statics are read when the details screen is created, so they are set before each
        // build; a null type shows un_identified and -1 for size or time shows no_data.
        MoreDetailsActivity_qrcodereader.contentType = null;
        MoreDetailsActivity_qrcodereader.contentSize = -1;
        MoreDetailsActivity_qrcodereader.contentTime = -1;
        Activity details = Robolectric.buildActivity(MoreDetailsActivity_qrcodereader.class, next).setup().get();
        assertEquals(details.getString(R.string.un_identified), text(details, R.id.type));
        assertEquals(details.getString(R.string.no_data), text(details, R.id.size));
        assertEquals(details.getString(R.string.no_data), text(details, R.id.time));
        MoreDetailsActivity_qrcodereader.contentType = "QR_CODE";
        // A size of 42 is shown as "42 bytes"; time stays -1 and is not checked again.
        MoreDetailsActivity_qrcodereader.contentSize = 42;
        details = Robolectric.buildActivity(MoreDetailsActivity_qrcodereader.class, next).setup().get();
        assertEquals("QR_CODE", text(details, R.id.type));
        assertEquals("42 bytes", text(details, R.id.size));
    }

    @Test
    public void backRunsTheInterstitialStepThenCloses() {
        ScanResultActivity_qrcodemaker activity = scanned("hello");
        activity.onBackPressed();
        // Ten seconds of looper time let any delayed step posted by back run before the finish
        // check.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCrashOpensTheCrashScreenWhichShowsTheLabelOnlyWithATraceAndClosesItself() {
        CrashActivity crash = Robolectric.buildActivity(CrashActivity.class).setup().get();
        // Without a stacktrace extra, textView_3 stays INVISIBLE while the image is set, and after
        // two seconds the screen finishes itself.
        assertEquals(View.INVISIBLE, crash.findViewById(R.id.textView_3).getVisibility());
        assertNotNull(((ImageView) crash.findViewById(R.id.imageView_something)).getDrawable());
        assertFalse(crash.isFinishing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(crash.isFinishing());

        // an uncaught exception starts the crash screen with its trace
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent withTrace = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), withTrace.getComponent().getClassName());
        // The stacktrace extra holds the exception's text, including its class and message.
        assertTrue(withTrace.getStringExtra("stacktrace").contains("IllegalStateException: boom"));
        CrashActivity traced = Robolectric.buildActivity(CrashActivity.class, withTrace).setup().get();
        assertEquals(View.VISIBLE, traced.findViewById(R.id.textView_3).getVisibility());
        // With a trace the label is VISIBLE, and clicking textView_6 closes the screen.
        traced.findViewById(R.id.textView_6).performClick();
        assertTrue(traced.isFinishing());
    }
}
