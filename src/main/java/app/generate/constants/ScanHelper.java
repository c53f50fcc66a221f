/*
 * Holds app-wide static state and lookup helpers. The static fields carry ad and gift-button
 * settings together with a resume counter, and they are shared by every caller for the life of the
 * process. The lookups map a scan's type string, a tab name or a barcode format flag to an icon, a
 * label or a format name, and each one falls back to a generic result when nothing matches.
 */
package app.generate.constants;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.model.IconLabel;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

public class ScanHelper {
    /**
     * Settings from remote config, put here by RemoteConfigCompleteListener. The gift button status
     * is left at the int default of 0, unlike the nine ad types, which start at 4.
     */
    public static int giftButtonStatus;
    /**
     * These values live only in process memory, so each restart returns them to their initial
     * values until remote config writes them again.
     */
    public static int mainNativeConfig = 4;
    public static int slotC = 4;
    public static int slotD = 4;
    public static int slotE = 4;
    public static int nativeAdStyle = 4;
    public static int scanResultInterstitialSetting = 4;
    public static int scanResultNativeAdSetting = 4;
    public static int historyNativeAdSetting = 4;
    public static int detailsNativeConfig = 4;
    /** Home screen resumes, counted for the rate-us prompt. */
    public static int rateUsCount;

    /**
     * Matches the type string exactly and case-sensitively. For example, "Wifi" gives the wifi
     * icon with the label WI-FI, while "wifi" or any unknown type falls to the generic QR icon
     * with the label RESULT. The key "Calender" must match the stored spelling and is labelled
     * EVENT. A null type throws, because a string switch cannot take null.
     */
    public static IconLabel getTypeItem(Context context, String type) {
        Drawable drawable;
        String label;
        switch (type) {
            case "Paypal":
                drawable = context.getDrawable(R.drawable.paypal_scanqrcode);
                label = "PAYPAL";
                break;
            case "Contact":
                drawable = context.getDrawable(R.drawable.contact_qr_codescanner);
                label = "CONTACT";
                break;
            case "Telephone":
                drawable = context.getDrawable(R.drawable.tel_qrcodemaker);
                label = "TELEPHONE";
                break;
            case "Website":
                drawable = context.getDrawable(R.drawable.link_qrcodereader);
                label = "WEBSITE";
                break;
            case "Spotify":
                drawable = context.getDrawable(R.drawable.spotify_barcodescanner);
                label = "SPOTIFY";
                break;
            case "Calender":
                drawable = context.getDrawable(R.drawable.calendar_qrreader);
                label = "EVENT";
                break;
            case "SMS":
                drawable = context.getDrawable(R.drawable.sms_scanqrcode);
                label = "SMS";
                break;
            case "Card":
                drawable = context.getDrawable(R.drawable.card_qrcodemaker);
                label = "CARD";
                break;
            case "Text":
                drawable = context.getDrawable(R.drawable.text_qrcodegenerator);
                label = "TEXT";
                break;
            case "Wifi":
                drawable = context.getDrawable(R.drawable.wifi_barcodescanner);
                label = "WI-FI";
                break;
            case "Email":
                drawable = context.getDrawable(R.drawable.email_barcodescanner);
                label = "EMAIL";
                break;
            case "Viber":
                drawable = context.getDrawable(R.drawable.viber_scannerapp);
                label = "VIBER";
                break;
            case "Clipboard":
                drawable = context.getDrawable(R.drawable.clipboard_qrcodescanner);
                label = "CLIPBOARD";
                break;
            case "Facebook":
                drawable = context.getDrawable(R.drawable.facebook_freeqrcodereader);
                label = "FACEBOOK";
                break;
            case "Youtube":
                drawable = context.getDrawable(R.drawable.youtube_freeqrcodereader);
                label = "YOUTUBE";
                break;
            case "Twitter":
                drawable = context.getDrawable(R.drawable.twitter_qr_codescanner);
                label = "TWITTER";
                break;
            case "Whatsapp":
                drawable = context.getDrawable(R.drawable.whatsapp_scanqrcode);
                label = "WHATSAPP";
                break;
            case "Instagram":
                drawable = context.getDrawable(R.drawable.instagram_scannerapp);
                label = "INSTAGRAM";
                break;
            default:
                drawable = context.getDrawable(R.drawable.qr_code_barcodescanner);
                label = "RESULT";
                break;
        }
        return new IconLabel(drawable, label);
    }

    /**
     * Only "Generated" gets the generate icon; any other non-null name gets the scan icon, and a
     * null name throws.
     */
    public static Drawable getTabIcon(Context context, String tabName) {
        if (tabName.equals("Generated")) {
            return context.getDrawable(R.drawable.generate_tab_qrreader);
        }
        return context.getDrawable(R.drawable.scan_tab_scannerappfree);
    }

    // Maps a barcode format flag to its format name.
    public static String getFormatName(int format) {
        // Each accepted flag is a single power-of-two bit, matched by exact equality. A combined
        // value such as 3 (1 | 2) matches none of them and returns an empty string, and so does 0.
        if (format == 1) {
            return "CODE_128";
        }
        if (format == 2) {
            return "CODE_39";
        }
        if (format == 4) {
            return "CODE_93";
        }
        if (format == 8) {
            return "CODABAR";
        }
        if (format == 16) {
            return "DATA_MATRIX";
        }
        if (format == 32) {
            return "EAN_13";
        }
        if (format == 64) {
            return "EAN_8";
        }
        if (format == 128) {
            return "ITF";
        }
        if (format == 256) {
            return "QR_CODE";
        }
        if (format == 512) {
            return "UPC_A";
        }
        if (format == 1024) {
            return "UPC_E";
        }
        if (format == 2048) {
            return "PDF417";
        }
        if (format == 4096) {
            return "AZTEC";
        }
        return "";
    }
}
