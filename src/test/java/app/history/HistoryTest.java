/*
 * Checks the history tab of the home screen and the details screen against rows written straight
 * into the scanner table through DatabaseHelper. store inserts a row and returns its id, stored
 * reads the table back per saved flag, and rows reads the values the list shows. Together they let
 * each test compare what is displayed with what is stored after a tap, swipe or dialog answer.
 * openHistory must run before showSaved, tabLabelColor or any home lookup, since it creates the
 * activity kept in home. drag is public and also serves the generate tests for scrolling and
 * tapping lists.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.generate.constants.DatabaseHelper;
import app.generate.constants.ScanHelper;
import app.model.HistoryItem;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.history_barcodescanner.HistoryDetails_qrcodescanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The history tab of the home screen (recent and saved lists) and the details screen of one record. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Set by openHistory and read by the tab helpers and tests; it stays null until then.
     */
    private MainActivty home;

    @Before
    public void setUp() {
        // Dropping the singleton makes db() build a new helper for this test's application instead
        // of reusing one bound to an earlier test.
        DatabaseHelper.instance = null;
        // Pinned to 1 before each test so every home screen starts from the same ScanHelper count.
        ScanHelper.rateUsCount = 1;
    }

    private static DatabaseHelper db() {
        return DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Saves a Text-typed row with the given value, tag and saved flag (0 for recent, 1 for saved),
     * then looks its id up by value. Values must be unique within a test: with duplicates the
     * lookup returns whichever matching row SQLite yields first, and with no match getInt throws.
     */
    private static int store(String value, String tag, int saved) {
        db().saveScan(new HistoryItem(0, "Text", value, "", tag, saved));
        Cursor c = db().getReadableDatabase().rawQuery("SELECT id FROM scannertable WHERE value = ?", new String[]{value});
        c.moveToFirst();
        int id = c.getInt(0);
        c.close();
        return id;
    }

    /** The values stored under the given saved flag, in table order. */
    private static List<String> stored(int saved) {
        // Without ORDER BY this is the order SQLite returns, which the tests compare against
        // insertion order.
        Cursor c = db().getReadableDatabase().rawQuery("SELECT value FROM scannertable WHERE saved = ?", new String[]{String.valueOf(saved)});
        List<String> values = new ArrayList<>();
        while (c.moveToNext()) {
            values.add(c.getString(0));
        }
        c.close();
        return values;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Starts the home screen and taps its history tab, which shows the recent list. */
    private RecyclerView openHistory() {
        home = Robolectric.buildActivity(MainActivty.class).setup().get();
        idle();
        home.findViewById(R.id.history_view).performClick();
        idle();
        return home.findViewById(R.id.history_recycler);
    }

    private RecyclerView showSaved() {
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        return home.findViewById(R.id.history_recycler);
    }

    /** The colour of a tab's label: the selected tab's is the theme's colorPrimary. */
    private int tabLabelColor(int tab) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabs)).getChildAt(0);
        return ((TextView) ((ViewGroup) strip.getChildAt(tab)).getChildAt(1)).getCurrentTextColor();
    }

    /**
     * A list that is not VISIBLE counts as empty, so a GONE list after delete-all reads as no
     * rows. Otherwise each laid-out child is read by its value_tv text.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> values = new ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            values.add(((TextView) list.getChildAt(i).findViewById(R.id.value_tv)).getText().toString());
        }
        return values;
    }

    /** A finger put down on the view at one point, moved halfway, then to the other point and lifted there. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All four events share the down time t and step 10 ms apart, and the extra midpoint move
        // makes the gesture travel. From (298, 50) to (2, 50), the moves pass through (150, 50),
        // then (2, 50), before lifting; idling then runs what the gesture posted.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    /** Drags a row to the left across the list, the gesture the ItemTouchHelper reports as a swipe. */
    private static AlertDialog swipeLeft(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        // The row's top, less the list's scroll, plus half its height gives its vertical centre in
        // list coordinates.
        float y = item.getTop() - list.getScrollY() + item.getHeight() / 2f;
        // Starting 2 px inside the right edge and ending 2 px inside the left edge keeps both
        // points on the row while covering almost its full width.
        drag(list, item.getRight() - 2, y, item.getLeft() + 2, y);
        // Every swipe is expected to open the Delete Item confirmation rather than delete at once.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Delete Item", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /**
     * Idling after the click lets the dialog's handler finish updating the list and table before
     * the caller checks them.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void storedScansShowInTheirListNewestFirst() {
        // Rows alternate flag and tag, so each list must filter by the saved flag alone. Both
        // lists show newest first, the reverse of table order.
        store("first", "Scanned", 0);
        store("kept", "Generated", 1);
        store("second", "Generated", 0);
        store("kept too", "Scanned", 1);
        assertEquals(Arrays.asList("second", "first"), rows(openHistory()));
        // The selected tab is told apart only by its label colour, which must move from the first
        // tab to the second when Saved is shown.
        int primary = home.getColor(R.color.colorPrimary);
        assertEquals(primary, tabLabelColor(0));
        assertNotEquals(primary, tabLabelColor(1));
        RecyclerView saved = showSaved();
        assertEquals(Arrays.asList("kept too", "kept"), rows(saved));
        assertEquals(primary, tabLabelColor(1));
        assertNotEquals(primary, tabLabelColor(0));
        // The type label shows the type that store writes, Text.
        assertEquals("Text", ((TextView) saved.getChildAt(0).findViewById(R.id.type_tv)).getText().toString());
    }

    @Test
    public void swipeAsksThenDeletesOrRestoresTheRow() {
        store("old", "Scanned", 0);
        store("new", "Scanned", 0);
        store("saved a", "Scanned", 1);
        store("saved b", "Scanned", 1);
        RecyclerView recent = openHistory();

        // Cancelling a swipe keeps the row in place: the list is read again from home, the row's
        // translationX returns to 0, and the table is unchanged.
        press(swipeLeft(recent, 0), DialogInterface.BUTTON_NEGATIVE);
        recent = home.findViewById(R.id.history_recycler);
        assertEquals(Arrays.asList("new", "old"), rows(recent));
        assertEquals(0f, recent.getChildAt(0).getTranslationX(), 0f);
        assertEquals(Arrays.asList("old", "new"), stored(0));

        // Confirming deletes the swiped row, here new, which is first on screen, from both the
        // list and the table.
        press(swipeLeft(recent, 0), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("old"), rows(home.findViewById(R.id.history_recycler)));
        assertEquals(Arrays.asList("old"), stored(0));

        // On the saved tab, shown newest first, row 1 is saved a. Deleting it leaves saved b and
        // leaves the recent rows alone.
        press(swipeLeft(showSaved(), 1), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("saved b"), rows(home.findViewById(R.id.history_recycler)));
        assertEquals(Arrays.asList("saved b"), stored(1));
        assertEquals(Arrays.asList("old"), stored(0));
    }

    @Test
    public void aLongListScrollsToItsLastRowWhichASwipeStillDeletes() {
        // Twelve rows shown newest first put scan 0 at child 11, out of view until the list is
        // scrolled.
        for (int i = 0; i < 12; i++) {
            store("scan " + i, "Scanned", 0);
        }
        RecyclerView recent = openHistory();
        View last = recent.getChildAt(11);
        Rect shown = new Rect();
        assertFalse(last.getGlobalVisibleRect(shown));
        // Drags from near the bottom to near the top until the list cannot scroll down, at most
        // twelve times.
        for (int i = 0; i < 12 && recent.canScrollVertically(1); i++) {
            drag(recent, 10, recent.getHeight() - 10, 10, 10);
        }
        assertTrue(last.getGlobalVisibleRect(shown));
        assertEquals(last.getHeight(), shown.height());

        // The swipe on the last row still reaches the right item: scan 0 is removed and the other
        // eleven remain.
        press(swipeLeft(recent, 11), DialogInterface.BUTTON_POSITIVE);
        assertEquals(11, stored(0).size());
        assertFalse(stored(0).contains("scan 0"));
    }

    @Test
    public void deleteAllClearsOnlyItsListThenSaysItIsEmpty() {
        store("recent", "Scanned", 0);
        store("saved", "Generated", 1);
        RecyclerView recent = openHistory();
        // delete_text on the recent tab asks through the delete_all_item dialog. Confirming
        // empties only the recent rows, hides the list and shows empty_view.
        home.findViewById(R.id.delete_text).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.delete_all_item), shadowOf(dialog).getTitle().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(stored(0).isEmpty());
        assertEquals(Arrays.asList("saved"), stored(1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, recent.getVisibility());

        // Clearing the recorded dialogs lets the later null check prove that delete_btn on an
        // empty list shows no dialog, only the list_already_empty toast.
        ShadowAlertDialog.reset();
        home.findViewById(R.id.delete_btn).performClick();
        idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(home.getString(R.string.list_already_empty), toast.getText().toString());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // On the saved tab, delete_btn opens the confirmation and empties only the saved rows.
        showSaved();
        home.findViewById(R.id.delete_btn).performClick();
        idle();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(stored(1).isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void aRowOpensItsRecordAndItsDeleteIconRemovesIt() {
        int old = store("old", "Scanned", 0);
        store("new", "Scanned", 0);
        int savedId = store("saved", "Generated", 1);
        RecyclerView recent = openHistory();

        // Child 1 is old, since the list shows newest first. Tapping it starts the details screen
        // with the row's id in HistoryID.
        recent.getChildAt(1).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HistoryDetails_qrcodescanner.class.getName(), started.getComponent().getClassName());
        assertEquals(old, started.getIntExtra("HistoryID", -1));

        // The row's own delete icon removes it at once, with no confirmation dialog.
        recent.getChildAt(0).findViewById(R.id.del_iv).performClick();
        idle();
        assertEquals(Arrays.asList("old"), rows(home.findViewById(R.id.history_recycler)));
        assertEquals(Arrays.asList("old"), stored(0));

        RecyclerView saved = showSaved();
        saved.getChildAt(0).performClick();
        assertEquals(savedId, shadowOf(home).getNextStartedActivity().getIntExtra("HistoryID", -1));
        saved.getChildAt(0).findViewById(R.id.del_iv).performClick();
        idle();
        assertTrue(stored(1).isEmpty());
    }

    /**
     * Opens the details screen for one row id and idles so its content is shown before the test
     * reads it.
     */
    private static HistoryDetails_qrcodescanner details(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryDetails_qrcodescanner.class).putExtra("HistoryID", id);
        HistoryDetails_qrcodescanner details = Robolectric.buildActivity(HistoryDetails_qrcodescanner.class, intent).setup().get();
        idle();
        return details;
    }

    @Test
    public void scannedDetailsShowShareCopyCloseAndDelete() {
        // A scanned row uses the layout that has btn_delete.
        int id = store("www.hello.example", "Scanned", 0);
        HistoryDetails_qrcodescanner details = details(id);
        assertEquals("www.hello.example", ((TextView) details.findViewById(R.id.result_tv)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_delete).getVisibility());

        details.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("www.hello.example", share.getStringExtra(Intent.EXTRA_TEXT));

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(details.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.hello.example")), browser);
        details.findViewById(R.id.btn_open).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("https://www.hello.example", shadowOf(details).getNextStartedActivity().getDataString());

        // Copy places the raw value as the first item of the clipboard's primary clip.
        details.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService("clipboard");
        assertEquals("www.hello.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Closing finishes the screen without touching the row, which is still stored.
        details.findViewById(R.id.close).performClick();
        assertTrue(details.isFinishing());
        assertEquals(Arrays.asList("www.hello.example"), stored(0));

        // A fresh details screen for the same id deletes the row and closes.
        details = details(id);
        details.findViewById(R.id.btn_delete).performClick();
        assertTrue(details.isFinishing());
        assertTrue(stored(0).isEmpty());
    }

    @Test
    public void generatedDetailsShowTheGeneratedLayoutAndDelete() {
        // A generated row uses the other layout, with generated_qr, and its delete button has the
        // id delete_btn rather than btn_delete.
        int id = store("made", "Generated", 1);
        HistoryDetails_qrcodescanner details = details(id);
        assertNotNull(details.findViewById(R.id.generated_qr));
        assertEquals("made", ((TextView) details.findViewById(R.id.result_tv)).getText().toString());
        // Share sends the code as an image through a content URI, written to images/image.png in
        // the cache directory.
        details.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertTrue(new File(details.getCacheDir(), "images/image.png").length() > 0);
        details.findViewById(R.id.delete_btn).performClick();
        assertTrue(details.isFinishing());
        assertTrue(stored(1).isEmpty());
    }
}
