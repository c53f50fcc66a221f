/*
 * Drives MainActivty under Robolectric. Each test builds a fresh home screen, clicks views or
 * calls lifecycle and result callbacks directly, and drains the main looper. It then checks the
 * visible fragment views, the title, the tab text colours, dialogs and started intents. The flags
 * in ScanHelper and AdConfig are static and shared across the JVM, so a hook resets them to zero
 * and false around every test. Robolectric's latest dialog starts null in each test, so a null
 * result means no dialog has been built yet.
 */
package com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.generate.constants.AdConfig;
import app.generate.constants.ScanHelper;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.settings_barcodescanner.SettingsActivity_qrcodegenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home screen as the app starts it: tabs, back and exit, its buttons, rate-us and update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Running both before and after keeps a value set mid-test, such as a rate count of 4 or ads
     * removed, from reaching the next test even when this one fails.
     */
    @Before
    @After
    public void defaults() {
        ScanHelper.rateUsCount = 0;
        ScanHelper.giftButtonStatus = 0;
        AdConfig.adsRemoved = false;
    }

    /**
     * setup runs create, start and resume; idling afterwards lets work posted during startup
     * finish before any assertion.
     */
    private static MainActivty home() {
        MainActivty home = Robolectric.buildActivity(MainActivty.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Idling after the click runs anything the click handler posted to the main thread.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabsShowTheirFragmentRestyleBothTabsAndIgnoreASecondTap() {
        MainActivty home = home();
        // The scan tab comes first: the title is one of home.titles and the camera preview view
        // exists.
        assertTrue(home.titles.contains(home.txtTitle.getText().toString()));
        assertNotNull(home.findViewById(R.id.preview_view));

        click(home, R.id.create_view);
        assertEquals(home.getString(R.string.create), home.txtTitle.getText().toString());
        View menu = home.findViewById(R.id.menu_recycler);
        assertNotNull(menu);
        assertNull(home.findViewById(R.id.preview_view));
        assertEquals(home.primaryColor, home.createTabText.getCurrentTextColor());
        assertEquals(home.colorWhite, home.historyTabText.getCurrentTextColor());

        // Overwriting the title exposes a second tap on the selected tab, which must leave both
        // the title and the very same menu view in place, so nothing is rebuilt.
        home.txtTitle.setText("unchanged");
        click(home, R.id.create_view);
        assertEquals("unchanged", home.txtTitle.getText().toString());
        assertSame(menu, home.findViewById(R.id.menu_recycler));

        click(home, R.id.history_view);
        assertEquals(home.getString(R.string.history), home.txtTitle.getText().toString());
        assertNotNull(home.findViewById(R.id.history_frame));
        assertNull(home.findViewById(R.id.menu_recycler));
        assertEquals(home.primaryColor, home.historyTabText.getCurrentTextColor());
        assertEquals(home.colorWhite, home.createTabText.getCurrentTextColor());

        // The scan button also leaves the history tab, bringing back the preview and resetting the
        // history tab text to white.
        click(home, R.id.scan_fab);
        assertNotNull(home.findViewById(R.id.preview_view));
        assertNull(home.findViewById(R.id.history_frame));
        assertTrue(home.titles.contains(home.txtTitle.getText().toString()));
        assertEquals(home.colorWhite, home.historyTabText.getCurrentTextColor());
    }

    @Test
    public void backLeavesATabThenAsksBeforeExit() {
        MainActivty home = home();
        click(home, R.id.history_view);
        // From a non-scan tab, back returns to the scan view without a dialog; only back on the
        // scan view asks before exiting.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNotNull(home.findViewById(R.id.preview_view));
        assertNull(ShadowDialog.getLatestDialog());

        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // No dismisses the dialog and keeps the activity; a third back builds a new dialog whose
        // yes finishes it.
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void updateNotTakenAsksAgainOrCloses() {
        MainActivty home = home();
        // For request code 1000, RESULT_OK shows nothing and only a cancelled result shows the
        // AlertDialog, whose negative button closes home.
        home.onActivityResult(1000, Activity.RESULT_OK, null);
        assertNull(ShadowDialog.getLatestDialog());
        home.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsReplacesHomeAndGiftShowsOnlyWhenEnabledWithAds() {
        // The gift button needs both status 1 and ads present: status 0 gives GONE, status 1 gives
        // VISIBLE, and status 1 with ads removed gives GONE again.
        assertEquals(View.GONE, home().findViewById(R.id.gift_btn).getVisibility());
        ScanHelper.giftButtonStatus = 1;
        MainActivty home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.gift_btn).getVisibility());
        AdConfig.adsRemoved = true;
        assertEquals(View.GONE, home().findViewById(R.id.gift_btn).getVisibility());

        // This uses the home built before ads were removed; opening settings finishes home, and
        // back in settings starts MainActivty again.
        click(home, R.id.setting);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity_qrcodegenerator.class.getName(), opened.getComponent().getClassName());
        assertTrue(home.isFinishing());

        // back from settings brings the home screen back in its place
        SettingsActivity_qrcodegenerator settings = Robolectric.buildActivity(SettingsActivity_qrcodegenerator.class, opened).setup().get();
        settings.onBackPressed();
        assertEquals(MainActivty.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rateUsOnTheFifthCountUntilNeverAsked() {
        // With the count at 4 the first resume shows nothing, but one more pause and resume brings
        // up the dialog.
        ScanHelper.rateUsCount = 4;
        ActivityController<MainActivty> controller = Robolectric.buildActivity(MainActivty.class).setup();
        MainActivty home = controller.get();
        assertNull(ShadowDialog.getLatestDialog());

        controller.pause().resume();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.yes).performClick();
        // Yes opens the app's store page by package id. No closes the dialog and stores RateUs as
        // false, which the default of true in the check proves was written.
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());
        rate.findViewById(R.id.no).performClick();
        assertFalse(rate.isShowing());
        assertFalse(home.getSharedPreferences("qr_prefs", 0).getBoolean("RateUs", true));

        // Once RateUs is false even a count of 5 builds no new dialog, so the latest is still the
        // old instance.
        ScanHelper.rateUsCount = 5;
        controller.pause().resume();
        assertSame(rate, ShadowDialog.getLatestDialog());
    }
}
