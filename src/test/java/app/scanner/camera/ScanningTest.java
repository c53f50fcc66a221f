/*
 * Exercises the scan screen of the home activity with code pictures made by ZXing's QRCodeWriter.
 * Pictures are fed either as camera frames through the LifecycleCamera objects held by
 * ProcessCameraProvider, or as a PNG returned to the gallery picker. home grants permissions and
 * builds the activity into the shared controller field, which tearDown ends after every test. A
 * successful scan is recognised by the result-screen intent plus the content type and size left in
 * MoreDetailsActivity_qrcodereader's static fields.
 */
package app.scanner.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.preference.PreferenceManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MoreDetailsActivity_qrcodereader;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.scan_module_freeqrcodereader.ScanResultActivity_qrcodemaker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The scan screen inside the home screen: live camera scan, scan from a picked picture, flash, hints. */
@RunWith(RobolectricTestRunner.class)
public class ScanningTest {
    /**
     * Thirty characters long, which is the contentSize the result check expects.
     */
    private static final String TEXT = "https://example.com/scan?id=42";

    private ActivityController<MainActivty> controller;

    /**
     * Permissions are granted before setup so the screen sees them on its first start; with no
     * arguments none are granted.
     */
    private ActivityController<MainActivty> home(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        controller = Robolectric.buildActivity(MainActivty.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The camera device outlives the test: end the screen so its scanner stops. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    public static Bitmap picture(String text) throws Exception {
        // The bitmap is 300×300 and white; with null text it stays blank. Otherwise each pixel
        // turns black where the matching cell of a 300×300 QR matrix is set, so the whole picture
        // is the code.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 300; x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        return bitmap;
    }

    /** Holds the picture in front of the device camera. */
    public static void showToCamera(Bitmap picture) {
        // Every camera in the provider's repository gets the frame, then idling runs the analysis
        // and anything it posts.
        for (LifecycleCamera camera : ProcessCameraProvider.instance.mLifecycleCameraRepository.mCameraMap.values()) {
            camera.deliverFrame(picture);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps the gallery button and answers the picker with the picture saved as a file. */
    private static void pickFromGallery(Activity home, Bitmap picture) throws Exception {
        home.findViewById(R.id.gallery).performClick();
        // The gallery button starts ACTION_PICK for result with request code 19.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(19, pick.requestCode);
        // Dropping recorded starts here makes the next getNextStartedActivity return only what the
        // scan result causes.
        shadowOf(home).clearNextStartedActivities();
        File file = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the file holds the
            // exact pixels.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file URI is returned as the picked data with RESULT_OK.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
    }

    private static void assertResultOpened(Activity home) {
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanResultActivity_qrcodemaker.class.getName(), result.getComponent().getClassName());
        assertEquals(TEXT, result.getStringExtra("ScanText"));
        assertEquals("QR_CODE", result.getStringExtra("ScanType"));
        // Besides the intent extras, the scan leaves the format name and the text length, 30 here,
        // in static fields of the details activity.
        assertEquals("QR_CODE", MoreDetailsActivity_qrcodereader.contentType);
        assertEquals(TEXT.length(), MoreDetailsActivity_qrcodereader.contentSize);
    }

    @Test
    public void aQrCodeSeenByTheCameraOpensTheResultScreenOnce() throws Exception {
        Activity home = home(Manifest.permission.CAMERA).get();
        // A picture without a code opens nothing.
        showToCamera(picture(null));
        assertNull(shadowOf(home).getNextStartedActivity());

        showToCamera(picture(TEXT));
        assertResultOpened(home);
        // A second frame of the same code opens nothing more, so the scanner stops after its first
        // hit.
        showToCamera(picture(TEXT));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aQrCodePickedFromTheGalleryOpensTheResultScreen() throws Exception {
        Activity home = home(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).get();
        pickFromGallery(home, picture(TEXT));
        assertResultOpened(home);
    }

    @Test
    public void aPickedPictureWithoutACodeShowsAToastAndTheCameraScansOn() throws Exception {
        Activity home = home(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).get();
        pickFromGallery(home, picture(null));
        // A picture with no code shows the No QR found in image toast, starts nothing and leaves
        // the camera scanning, as the later frame proves.
        assertEquals("No QR found in image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        showToCamera(picture(TEXT));
        assertResultOpened(home);
    }

    @Test
    public void theCameraIsAskedForWhenMissingAndScansOnceGranted() throws Exception {
        // The permission flow checked here depends on target SDK 28.
        assertEquals(28, RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion);
        // Built without CAMERA, the screen's last request asks for CAMERA as its first permission;
        // the recorded prompt is then cleared.
        ShadowActivity screen = shadowOf(home().get());
        assertEquals(Manifest.permission.CAMERA, screen.getLastRequestedPermission().requestedPermissions[0]);
        screen.clearNextStartedActivities();
        // back on screen, the camera is bound again, yet gives no frames without the permission
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        showToCamera(picture(TEXT));
        assertNull(screen.getNextStartedActivity());

        // Once the permission is granted, the next resume binds again and frames are analysed,
        // opening the result screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        showToCamera(picture(TEXT));
        assertResultOpened(controller.get());
    }

    @Test
    public void theLiveViewportPreferenceBindsThePreviewBesideTheScanner() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the preference is in place before home builds the
        // screen.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_camera_live_viewport), true).commit();
        Activity home = home(Manifest.permission.CAMERA).get();
        List<UseCase> bound = new ArrayList<>();
        // Collects the use cases bound on every camera. A Preview among them shows the viewport
        // preference took effect, and scanning still works beside it.
        for (LifecycleCamera camera : ProcessCameraProvider.instance.mLifecycleCameraRepository.mCameraMap.values()) {
            bound.addAll(camera.mCameraUseCaseAdapter.getUseCases());
        }
        assertTrue(bound.stream().anyMatch(useCase -> useCase instanceof Preview));
        showToCamera(picture(TEXT));
        assertResultOpened(home);
    }

    @Test
    public void flashTogglesTheTorchAndTheHintChangesEveryTwoAndAHalfSeconds() {
        Activity home = home(Manifest.permission.CAMERA).get();
        home.findViewById(R.id.flash).performClick();
        LifecycleCamera camera = null;
        // Keeps the last camera with bound use cases, the one the screen uses.
        for (LifecycleCamera bound : ProcessCameraProvider.instance.mLifecycleCameraRepository.mCameraMap.values()) {
            if (!bound.mCameraUseCaseAdapter.getUseCases().isEmpty()) {
                camera = bound;
            }
        }
        // The flash button toggles torchOn on that camera: the first click turns it on, the second
        // turns it off.
        assertTrue(camera.torchOn);
        home.findViewById(R.id.flash).performClick();
        assertFalse(camera.torchOn);

        TextView hint = home.findViewById(R.id.bar_text);
        // Each 2500 ms of simulated time advances the hint under the viewfinder: first scan_text1,
        // then scan_text2.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(home.getString(R.string.scan_text1), hint.getText().toString());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(home.getString(R.string.scan_text2), hint.getText().toString());
    }
}
