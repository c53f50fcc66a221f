/*
 * Runs the app's screens and push service under Robolectric and checks what the user sees: native
 * ad slots by config type, the interstitial that gates the generated result, and the splash
 * hand-off. It also covers the unpaid upgrade, remote config defaults and push pictures fetched
 * from a local HTTP server. Static switches on the ad classes force load or show failures, and
 * ScanHelper fields are set before each activity is built.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.interstitial.NativeAdHelper;
import app.generate.constants.AdConfig;
import app.generate.constants.LoadingDialog;
import app.generate.constants.RemoteConfigSetup;
import app.generate.constants.ScanHelper;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.messaging.RemoteMessage;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MoreDetailsActivity_qrcodereader;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.SplashActivity_qrcodereader;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateFormActivity_barcodescanner;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.generate_modeule_freeqrcodereader.GenerateResultActivity_qrcodegenerator;
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.utils.FcmUtilsQRCodeScanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** Ads, the premium upgrade, remote config defaults and push notifications, as the app runs them. */
@RunWith(RobolectricTestRunner.class)
public class MonetizationTest {
    /**
     * The Robolectric application, used to build intents and to read shared preferences and the
     * notification manager.
     */
    private Context app;

    @Before
    public void startUp() {
        app = RuntimeEnvironment.getApplication();
        // let the start-up work of Application_scanqrcode (billing, remote config) finish first
        ShadowLooper.idleMainLooper();
        // adsRemoved is static and survives between tests in one run, so it is cleared to start
        // each test as a non-premium user.
        AdConfig.adsRemoved = false;
    }

    @After
    public void adsFillAgain() {
        // The failure switches are static too, so they are cleared after each test to keep a
        // forced no-fill or show failure from leaking into the next.
        InterstitialAd.noFill = false;
        InterstitialAd.showFails = false;
        com.facebook.ads.InterstitialAd.noFill = false;
        NativeBannerAd.noFill = false;
    }

    private MoreDetailsActivity_qrcodereader details(int nativeAdType) {
        // The screen reads detailsNativeConfig while it sets up, so it is set before
        // buildActivity; idling afterwards lets the posted ad callbacks fill the slot.
        ScanHelper.detailsNativeConfig = nativeAdType;
        MoreDetailsActivity_qrcodereader details = Robolectric.buildActivity(MoreDetailsActivity_qrcodereader.class).setup().get();
        ShadowLooper.idleMainLooper();
        return details;
    }

    @Test
    public void nativeAdOfTypeOneIsPopulatedAndTypeZeroHidesTheSlot() {
        MoreDetailsActivity_qrcodereader details = details(1);
        FrameLayout adMobFrame = details.findViewById(R.id.admob_native_container);
        NativeAdView adView = (NativeAdView) adMobFrame.getChildAt(0);
        assertEquals("Test Ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.loading_ad).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.parent_native_container).getVisibility());

        // a Facebook failure under type 4 falls back to AdMob, sized from the laid-out slot
        NativeBannerAd.noFill = true;
        new NativeAdHelper(details).loadAds(details.findViewById(R.id.parent_native_container), adMobFrame,
                details.findViewById(R.id.fb_native_container), -1, "", "", 4);
        ShadowLooper.idleMainLooper();
        // A different child shows that the fallback added a new AdMob view in place of the one
        // from the first load.
        assertNotSame(adView, adMobFrame.getChildAt(0));

        details = details(0);
        assertEquals(View.GONE, details.findViewById(R.id.parent_native_container).getVisibility());
        assertEquals(0, ((FrameLayout) details.findViewById(R.id.admob_native_container)).getChildCount());
    }

    private GenerateFormActivity_barcodescanner textCreated(int interstitialType) {
        ScanHelper.slotC = interstitialType;
        ScanHelper.slotE = 0;
        Intent text = new Intent(app, GenerateFormActivity_barcodescanner.class).putExtra("GenerateItemId", 5);
        GenerateFormActivity_barcodescanner form = Robolectric.buildActivity(GenerateFormActivity_barcodescanner.class, text).setup().get();
        ((EditText) form.findViewById(R.id.field1)).setText("hello");
        form.findViewById(R.id.create).performClick();
        // Right after the click the loading dialog is up and no activity has started, because the
        // result screen waits for the interstitial step.
        assertTrue(LoadingDialog.dialog.isShowing());
        assertNull(shadowOf(form).getNextStartedActivity());
        return form;
    }

    /**
     * Checks the end state of the interstitial step: the result screen got the typed text as
     * GenerateText, the dialog is gone and the form finishes itself.
     */
    private static void assertResultOpened(GenerateFormActivity_barcodescanner form) {
        Intent result = shadowOf(form).getNextStartedActivity();
        assertEquals(GenerateResultActivity_qrcodegenerator.class.getName(), result.getComponent().getClassName());
        assertEquals("hello", result.getStringExtra("GenerateText"));
        assertFalse(LoadingDialog.dialog.isShowing());
        assertTrue(form.isFinishing());
    }

    @Test
    public void interstitialOpensTheResultOnlyAfterItIsDismissedOrCannotBeHad() {
        GenerateFormActivity_barcodescanner form = textCreated(2);
        // With type 2 and ads filling, idling runs the ad through to its dismissal, and only then
        // does the result open.
        ShadowLooper.idleMainLooper();
        assertResultOpened(form);

        // type 4 tries Facebook, then AdMob, then gives up
        InterstitialAd.noFill = true;
        com.facebook.ads.InterstitialAd.noFill = true;
        form = textCreated(4);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Tasks run one at a time, at most 20, stopping once the looper is idle, so a chain of
        // fallbacks that kept posting work could not hang the test.
        for (int task = 0; task < 20 && !looper.isIdle(); task++) {
            looper.runOneTask();
        }
        assertResultOpened(form);

        // an AdMob ad that loads but cannot be shown lets the result open at once
        InterstitialAd.noFill = false;
        InterstitialAd.showFails = true;
        form = textCreated(1);
        ShadowLooper.idleMainLooper();
        assertResultOpened(form);
    }

    @Test
    public void splashGoesHomeOnlyWhileSeenAndWhenItsAdFailsToShow() {
        InterstitialAd.noFill = true;
        ActivityController<SplashActivity_qrcodereader> left = Robolectric.buildActivity(SplashActivity_qrcodereader.class)
                .create().start().postCreate(null).resume();
        // The splash is paused and stopped right after resuming, then the clock moves 12 seconds;
        // its hand-off must not start MainActivty while it is not visible.
        left.pause().stop();
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        left.restart().resume();
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertEquals(MainActivty.class.getName(), shadowOf(left.get()).getNextStartedActivity().getComponent().getClassName());

        InterstitialAd.noFill = false;
        InterstitialAd.showFails = true;
        // With an ad that loads but fails to show, one idle that does not advance the clock
        // already starts MainActivty and finishes the splash.
        SplashActivity_qrcodereader splash = Robolectric.buildActivity(SplashActivity_qrcodereader.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivty.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void upgradeButtonEndsUnpaidAndLeavesAdsOn() {
        MoreDetailsActivity_qrcodereader details = details(1);
        details.findViewById(R.id.pro).performClick();
        AlertDialog premium = ShadowAlertDialog.getLatestAlertDialog();
        premium.findViewById(R.id.upgrade).performClick();
        // Pressing upgrade ends unpaid: the dialog closes, adsRemoved stays false, no premium
        // preference is written, and a freshly built details screen still gets its one native ad
        // view.
        ShadowLooper.idleMainLooper();

        assertFalse(premium.isShowing());
        assertFalse(AdConfig.adsRemoved);
        assertFalse(app.getSharedPreferences("qr_prefs", 0).getBoolean("premium", false));
        details = details(1);
        assertEquals(1, ((FrameLayout) details.findViewById(R.id.admob_native_container)).getChildCount());
    }

    @Test
    public void remoteConfigDefaultsReachScanHelper() {
        // The fields start at -1, which none of the defaults hold, so the asserts prove the fetch
        // wrote them.
        ScanHelper.giftButtonStatus = -1;
        ScanHelper.mainNativeConfig = -1;
        ScanHelper.slotC = -1;
        ScanHelper.detailsNativeConfig = -1;
        new RemoteConfigSetup().fetchRemoteConfig();
        // Idling lets the fetch task complete and its listener copy the values; mainNativeConfig,
        // for example, goes from -1 to the default 4.
        ShadowLooper.idleMainLooper();
        // the values of res/xml/remote_config_default
        assertEquals(0, ScanHelper.giftButtonStatus);
        assertEquals(4, ScanHelper.mainNativeConfig);
        assertEquals(4, ScanHelper.slotC);
        assertEquals(4, ScanHelper.detailsNativeConfig);
    }

    private List<Notification> push(String pictures) {
        // Builds the data message the push service reads, with the icon and feature pictures under
        // the given base address.
        Map<String, String> data = new HashMap<>();
        data.put("icon", pictures + "/icon.png");
        data.put("title", "New scanner tools");
        data.put("short_desc", "Try them");
        data.put("feature", pictures + "/feature.png");
        data.put("app_url", "https://play.google.com/store/apps/details?id=com.example.notinstalled");
        FcmUtilsQRCodeScanner service = Robolectric.buildService(FcmUtilsQRCodeScanner.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        // Returns every notification posted so far, including those from earlier calls.
        ShadowLooper.idleMainLooper();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private Drawable picture(Notification notification, int id) {
        // Inflates the notification's RemoteViews into a fresh parent to read one ImageView's
        // drawable, which is null when no bitmap was set into it.
        return ((ImageView) notification.contentView.apply(app, new FrameLayout(app)).findViewById(id)).getDrawable();
    }

    @Test
    public void pushMessagePostsItsNotificationWithItsPicturesExceptForPremiumUsers() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG is 64 by 32, so a width of 64 shows a full-size decode: requests into
        // RemoteViews set no target size.
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only paths under /pictures/ get the PNG; any other path gets 404 with no body, since
            // -1 tells sendResponseHeaders there is none.
            boolean served = exchange.getRequestURI().getPath().startsWith("/pictures/");
            exchange.sendResponseHeaders(served ? 200 : 404, served ? png.size() : -1);
            exchange.getResponseBody().write(served ? png.toByteArray() : new byte[0]);
            exchange.close();
        });
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // Under /missing both fetches fail, so this notification is posted with its image
            // views left empty.
            Notification missing = push(host + "/missing").get(0);
            // the loader fetches one picture after another: the served ones come after the missing ones
            push(host + "/pictures");
            Notification posted = null;
            // Polls for about 5 seconds, 100 passes 50 ms apart, since fetches run on the loader's
            // thread; each pass idles the looper and rereads the notification under the latest id,
            // because each loaded picture posts it anew.
            for (int wait = 0; wait < 100 && (posted == null || picture(posted, R.id.iv_feature) == null); wait++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                        .getNotification(FcmUtilsQRCodeScanner.Companion.getNotificationIdCounter().get());
            }
            View shown = posted.contentView.apply(app, new FrameLayout(app));
            assertEquals("New scanner tools", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(64, ((BitmapDrawable) picture(posted, R.id.iv_icon)).getBitmap().getWidth());
            assertEquals(64, ((BitmapDrawable) picture(posted, R.id.iv_feature)).getBitmap().getWidth());
            // The first notification still has no pictures after the later fetches finished.
            assertNull(picture(missing, R.id.iv_icon));
            assertNull(picture(missing, R.id.iv_feature));
        } finally {
            server.stop(0);
        }

        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // Earlier notifications are cancelled and the flag is committed synchronously, so an empty
        // list shows that a premium user's push posts nothing.
        app.getSharedPreferences("qr_prefs", 0).edit().putBoolean("premium", true).commit();
        assertTrue(push(host).isEmpty());
    }
}
