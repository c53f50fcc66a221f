/*
 * Drives the QR-creation screens under Robolectric. Each test either builds the form activity for
 * a numeric item id, types into its fields, presses create and reads the payload and type from the
 * intent the form starts, or builds the result activity directly from such extras. The helpers
 * chain: form builds the activity, type and click act on views by id, create clicks create and
 * returns the started intent, and payload also requires that intent to target the result screen
 * with the form finishing. The database singleton persists across tests, so it is closed and
 * dropped before each one.
 */
package app.generate;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import app.generate.constants.DatabaseHelper;
import app.history.HistoryTest;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Creating a QR code: the menu, the forms (payload rules, errors, tabs, contact import) and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class GenerateTest {
    /**
     * The Robolectric application the helpers use to build intents, grant permissions and read
     * string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * DatabaseHelper.instance is a static singleton that survives between tests. Closing it first
     * releases the previous test's open database, and nulling it makes the next getInstance call
     * create a helper for this test's application.
     */
    @Before
    public void freshDatabase() {
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
        }
        DatabaseHelper.instance = null;
    }

    /**
     * Passes the item id in the GenerateItemId extra and runs create, start and resume through
     * setup, so the views and tabs exist before the test types. Item 3 yields the Wifi type, 12
     * yields Card and 16 yields Calender, as the tests below assert.
     */
    private GenerateFormActivity_barcodescanner form(int itemId) {
        Intent intent = new Intent(app, GenerateFormActivity_barcodescanner.class).putExtra("GenerateItemId", itemId);
        return Robolectric.buildActivity(GenerateFormActivity_barcodescanner.class, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the listener directly. Idling the main looper for ten seconds of simulated
     * time then runs any delayed posts it queued, such as the step that starts the next screen
     * after create.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(10, SECONDS);
    }

    /** Clicks the real create button, lets the interstitial step run out, returns what was started. */
    private static Intent create(Activity activity) {
        click(activity, R.id.create);
        // Returns null when the click started nothing, which the error-path tests rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads only GenerateText, so callers that also check GenerateType use create directly. A null
     * started intent makes getComponent throw a NullPointerException, so use this only where
     * creation must succeed.
     */
    private static String payload(Activity activity) {
        Intent result = create(activity);
        assertEquals(GenerateResultActivity_qrcodegenerator.class.getName(), result.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return result.getStringExtra("GenerateText");
    }

    @Test
    public void wifiPayloadFollowsTheSecurityTab() {
        // With no tab clicked, the payload uses T:WPA and includes the typed password as P:pw.
        GenerateFormActivity_barcodescanner activity = form(3);
        type(activity, R.id.field1, "Home");
        type(activity, R.id.field2, "pw");
        Intent result = create(activity);
        assertEquals("WIFI:T:WPA;S:Home;P:pw;;", result.getStringExtra("GenerateText"));
        assertEquals("Wifi", result.getStringExtra("GenerateType"));

        activity = form(3);
        type(activity, R.id.field1, "Cafe");
        // The third tab disables the password field and drops the P part, giving T:nopass with
        // only the SSID.
        click(activity, R.id.option3);
        assertFalse(activity.findViewById(R.id.field2).isEnabled());
        assertEquals("WIFI:T:nopass;S:Cafe;;", payload(activity));

        activity = form(3);
        type(activity, R.id.field1, "Lab");
        // The second tab gives T:WEP and keeps the password.
        click(activity, R.id.option2);
        type(activity, R.id.field2, "k");
        assertEquals("WIFI:T:WEP;S:Lab;P:k;;", payload(activity));

        activity = form(3);
        type(activity, R.id.field1, "Lab");
        // Going from the third tab back to the first must re-enable the password field and restore
        // T:WPA, so leaving the open-network tab undoes its changes.
        click(activity, R.id.option3);
        click(activity, R.id.option1);
        assertTrue(activity.findViewById(R.id.field2).isEnabled());
        type(activity, R.id.field2, "k");
        assertEquals("WIFI:T:WPA;S:Lab;P:k;;", payload(activity));
    }

    @Test
    public void contactCardCarriesEveryFieldAndTheBirthday() {
        GenerateFormActivity_barcodescanner activity = form(12);
        type(activity, R.id.field1, "Ann");
        type(activity, R.id.field2, "555");
        type(activity, R.id.field3, "ann@example.com");
        type(activity, R.id.field4, "Main St 1");
        type(activity, R.id.field5, "Acme");
        ((DatePicker) activity.findViewById(R.id.date_picker)).updateDate(1990, 4, 7);
        Intent result = create(activity);
        assertEquals("ME:CARD:N:Ann;TEL:555;EMAIL:ann@example.com;ADR:Main St 1;BDAY:741990;ORG:Acme;;",
                result.getStringExtra("GenerateText"));
        assertEquals("Card", result.getStringExtra("GenerateType"));
    }

    @Test
    public void calendarEventCarriesTitlePlaceAndBothDates() {
        GenerateFormActivity_barcodescanner activity = form(16);
        type(activity, R.id.field1, "Party");
        type(activity, R.id.field2, "Home");
        type(activity, R.id.field3, "Cake");
        ((DatePicker) activity.findViewById(R.id.date_picker1)).updateDate(2024, 0, 15);
        ((DatePicker) activity.findViewById(R.id.date_picker2)).updateDate(2024, 0, 16);
        Intent result = create(activity);
        assertEquals("BEGIN:VEVENT\nSUMMARY:Party\nLOCATION:Home\nDESCRIPTION:Cake\nDTSTART:20240115\nDTEND:20240116\nEND:VEVENT",
                result.getStringExtra("GenerateText"));
        // GenerateType is compared as the exact string Calender, spelling included.
        assertEquals("Calender", result.getStringExtra("GenerateType"));
    }

    @Test
    public void optionTabsSwitchTheLinkForm() {
        GenerateFormActivity_barcodescanner activity = form(6);
        // On item 6 the second tab turns field1 into a video-ID input, shown by its hint. The
        // payload then becomes the watch URL with the ID as its v parameter.
        click(activity, R.id.option2);
        assertEquals("Video ID", ((EditText) activity.findViewById(R.id.field1)).getHint().toString());
        type(activity, R.id.field1, "abc");
        assertEquals("http://www.youtube.com/watch?v=abc", payload(activity));

        activity = form(6);
        // The first tab validates the typed URL, and this one is rejected with the Not a Youtube
        // URL error on field1. The plain click followed by assertNull proves nothing was started.
        type(activity, R.id.field1, "https://example.com/x");
        click(activity, R.id.create);
        assertEquals("Not a Youtube URL", ((EditText) activity.findViewById(R.id.field1)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = form(18);
        click(activity, R.id.option2);
        type(activity, R.id.field1, "jack");
        assertEquals("twitter://user?username=jack", payload(activity));

        activity = form(15);
        click(activity, R.id.option2);
        type(activity, R.id.field1, "ann");
        assertEquals("instagram://user?username=ann", payload(activity));
    }

    @Test
    public void emptyRequiredFieldsGetTheirErrorsAndOpenNothing() {
        // Item 10 requires field1 and field3. With only field2 filled, create starts nothing, each
        // empty required field gets Field Required., the filled one keeps no error, and the form
        // stays open.
        GenerateFormActivity_barcodescanner activity = form(10);
        type(activity, R.id.field2, "Hi");
        assertNull(create(activity));
        assertEquals("Field Required.", ((EditText) activity.findViewById(R.id.field1)).getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.field2)).getError());
        assertEquals("Field Required.", ((EditText) activity.findViewById(R.id.field3)).getError().toString());
        assertFalse(activity.isFinishing());

        // An alert titled with the storage_permission string is showing at this point. Pressing
        // its positive button must issue a runtime permission request whose code is 658.
        AlertDialog storage = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(storage.isShowing());
        assertEquals(app.getString(R.string.storage_permission), shadowOf(storage).getTitle().toString());
        storage.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(658, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The close button finishes the form even after the failed create.
        click(activity, R.id.close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void importedContactNumberFillsTheFormField() {
        // Item 7's import button checks READ_CONTACTS first; without it the form requests the
        // permission with code 758 and does not open the picker.
        GenerateFormActivity_barcodescanner activity = form(7);
        click(activity, R.id.import_contact);
        assertEquals(758, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Draining the recorded prompt here makes the next getNextStartedActivityForResult return
        // the contact picker.
        shadowOf(activity).getNextStartedActivityForResult(); // the system's permission prompt

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // With the permission granted, the same button starts an ACTION_PICK for result with
        // request code 983.
        click(activity, R.id.import_contact);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(983, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // Registers a contacts provider for this test whose query returns one row holding the
        // number in the first requested column. MatrixCursor rejects a row whose length differs
        // from its column count, so this works only when the form's query asks for exactly one
        // column.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{"0612345678"});
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // Feeding the picked data URI back as a RESULT_OK result makes the form query the provider
        // above and write the number into field1.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/1")));
        // WhatsApp takes the number without its leading 0.
        assertEquals("612345678", ((EditText) activity.findViewById(R.id.field1)).getText().toString());
        // The link is built from field1's stored text, so the payload matches the trimmed number
        // shown there.
        assertEquals("https://wa.me/612345678", payload(activity));
    }

    /**
     * Builds the result screen straight from the two extras the form would send, skipping the
     * form. Idling afterwards ensures anything posted during setup has run before the test reads
     * the screen or the database.
     */
    private GenerateResultActivity_qrcodegenerator result(String text, String type) {
        Intent intent = new Intent(app, GenerateResultActivity_qrcodegenerator.class)
                .putExtra("GenerateText", text).putExtra("GenerateType", type);
        GenerateResultActivity_qrcodegenerator activity =
                Robolectric.buildActivity(GenerateResultActivity_qrcodegenerator.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void resultScreenShowsTheTypeAndItsPngDecodesBackToTheText() throws Exception {
        String text = "WIFI:T:WPA;S:Home;P:pw;;";
        GenerateResultActivity_qrcodegenerator activity = result(text, "Wifi");
        // The Wifi type is shown as WI-FI in the type label, while result_tv shows the raw
        // payload.
        assertEquals("WI-FI", ((TextView) activity.findViewById(R.id.qr_type_tv)).getText().toString());
        assertEquals(text, ((TextView) activity.findViewById(R.id.result_tv)).getText().toString());

        // Opening the result screen alone stores one unsaved row (saved = 0) tagged Generated,
        // whose image column is the path of the code's PNG file.
        Cursor row = DatabaseHelper.getInstance(activity).getReadableDatabase()
                .rawQuery("SELECT value, image, tag FROM scannertable WHERE saved = 0", null);
        assertTrue(row.moveToFirst());
        assertEquals(text, row.getString(0));
        assertEquals("Generated", row.getString(2));
        Bitmap png = BitmapFactory.decodeFile(row.getString(1));
        row.close();
        // The bitmap's ARGB pixels feed ZXing's RGBLuminanceSource and HybridBinarizer, and
        // QRCodeReader must decode back the exact payload. This proves the stored image is a
        // readable code of the text, not just any picture.
        int[] pixels = new int[png.getWidth() * png.getHeight()];
        png.getPixels(pixels, 0, png.getWidth(), 0, 0, png.getWidth(), png.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(png.getWidth(), png.getHeight(), pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());

        click(activity, R.id.btn_share);
        // Share starts a chooser, and the ACTION_SEND inside it sits in EXTRA_INTENT. It carries
        // the image as a content URI under the app's fileprovider authority, backed by the
        // non-empty images/image.png in the cache directory.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".fileprovider", stream.getAuthority());
        assertTrue(new File(app.getCacheDir(), "images/image.png").length() > 0);

        // below the code and its text, Save is scrolled to, then pressed: the screen closes after saving
        View save = activity.findViewById(R.id.btn_save);
        // With immediate set to true, the scrolling parent jumps to show the button's full
        // rectangle. The visible-rect check then proves the whole height of Save can be brought on
        // screen below the code and text.
        save.requestRectangleOnScreen(new Rect(0, 0, save.getWidth(), save.getHeight()), true);
        ShadowLooper.idleMainLooper();
        Rect shown = new Rect();
        assertTrue(save.getGlobalVisibleRect(shown));
        assertEquals(save.getHeight(), shown.height());
        click(activity, R.id.btn_save);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterAStyleChangeOffersToSaveIntoHistory() {
        // Changing the style, the background and then picking the third background image alters
        // the code's look, which is what makes leaving ask about saving.
        GenerateResultActivity_qrcodegenerator activity = result("hello", "Text");
        click(activity, R.id.style_btn);
        click(activity, R.id.background_btn);
        click(activity, R.id.bg_image3);
        // Neither back press finishes the screen; after the second one a dialog is showing
        // instead.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's save button stores the code and closes the screen. The two seconds of
        // idling let any delayed storage and finish run.
        dialog.findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper(2, SECONDS);
        assertTrue(activity.isFinishing());

        // The dialog's choice is stored as a saved row (saved = 1) tagged Generated with an
        // existing image file, apart from the unsaved row written when the screen opened.
        Cursor row = DatabaseHelper.getInstance(activity).getReadableDatabase()
                .rawQuery("SELECT value, image, tag FROM scannertable WHERE saved = 1", null);
        assertTrue(row.moveToFirst());
        assertEquals("hello", row.getString(0));
        assertEquals("Generated", row.getString(2));
        assertTrue(new File(row.getString(1)).exists());
        row.close();
    }

    @Test
    public void lockedMenuItemShowsThePremiumOfferInsteadOfItsForm() {
        // The menu is reached from the home screen through its create_view button.
        MainActivty main = Robolectric.buildActivity(MainActivty.class).setup().get();
        click(main, R.id.create_view);
        // The empty loop pops every recorded start, so later getNextStartedActivity calls see only
        // what menu taps cause.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop anything the home screen started on its own
        }
        ViewGroup menu = main.findViewById(R.id.menu_recycler);
        ShadowLooper.idleMainLooper(1, SECONDS);
        // A locked kind starts nothing. Instead it shows a dialog and a custom toast whose
        // R.id.text view holds the premium_feature string.
        menu.getChildAt(0).performClick(); // website: locked without premium
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(main.getString(R.string.premium_feature), toast.getText().toString());

        // An unlocked kind starts the form directly, passing its id 14 in GenerateItemId.
        menu.getChildAt(1).performClick(); // Spotify: open
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GenerateFormActivity_barcodescanner.class.getName(), open.getComponent().getClassName());
        assertEquals(14, open.getIntExtra("GenerateItemId", 0));

        // the last kind is out of sight until the menu is dragged up; then a tap on it opens its form
        View last = menu.getChildAt(menu.getChildCount() - 1);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false while the row lies outside the list's visible area.
        assertFalse(last.getGlobalVisibleRect(shown));
        // Each drag moves a finger from 10 px above the bottom to 10 px below the top. The loop
        // stops once the list cannot scroll further down, capped at ten drags so a list that never
        // reaches its end fails the next assert instead of looping forever.
        for (int i = 0; i < 10 && menu.canScrollVertically(1); i++) {
            HistoryTest.drag(menu, 10, menu.getHeight() - 10, 10, 10);
        }
        assertTrue(last.getGlobalVisibleRect(shown));
        assertEquals(last.getHeight(), shown.height());
        ShadowLooper.idleMainLooper(1, SECONDS); // past the click throttle
        // The tap is sent as a drag with equal start and end points, so it goes through the list's
        // touch handling like a finger. It aims at the row's vertical centre in list coordinates:
        // top 900, scroll 0 and height 120 give y = 960.
        float y = last.getTop() - menu.getScrollY() + last.getHeight() / 2f;
        HistoryTest.drag(menu, 20, y, 20, y);
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(11, open.getIntExtra("GenerateItemId", 0)); // SMS
    }
}
