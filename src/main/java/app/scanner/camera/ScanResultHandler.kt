/*
 * Runnable that handles one detected barcode. It first records the barcode's byte count, format
 * name and detection time in static fields of MoreDetailsActivity_qrcodereader. Then, only while
 * the fragment is still attached, it logs the scan, applies the beep, vibrate and clipboard
 * preferences, and opens ScanResultActivity_qrcodemaker with the raw text and format name. The
 * static fields are written even when the fragment is detached, so they describe the last barcode
 * handled, not the last result screen opened.
 */
package app.scanner.camera

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.generate.constants.ScanHelper
import com.google.mlkit.vision.barcode.Barcode
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.BaseActivity
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MainActivty
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.MoreDetailsActivity_qrcodereader
import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.ui.scan_module_freeqrcodereader.ScanResultActivity_qrcodemaker
import java.util.Calendar

class ScanResultHandler(
        val fragment: CameraPreviewFragment,
        val scanResult: Barcode,
        val activity: Activity
) : Runnable {

    override fun run() {
        // Throws NullPointerException if rawBytes is null, before any static field is written.
        val byteArr = scanResult.rawBytes!!.copyOf()
        MoreDetailsActivity_qrcodereader.contentSize = byteArr.size
        MoreDetailsActivity_qrcodereader.contentType = ScanHelper.getFormatName(scanResult.format)
        val c = Calendar.getInstance()
        MoreDetailsActivity_qrcodereader.contentTime = c.timeInMillis
        // isAdded guards every context!! below, because a detached fragment has no context and
        // those calls would throw without this check.
        if (fragment.isAdded) {

            val ac: BaseActivity? = activity as MainActivty?
            ac?.logSelectItem("scan_qr_or_barcode")

            //opening new Activity
            val i = Intent(fragment.context, ScanResultActivity_qrcodemaker::class.java)
            i.putExtra("ScanText", scanResult.rawValue)
            i.putExtra("ScanType", ScanHelper.getFormatName(scanResult.format))

            //for beep
            if (fragment.context!!.getSharedPreferences("qr_prefs", Context.MODE_PRIVATE).getBoolean("qr_beep", true)) {
                (fragment.context as MainActivty).playBeep()
            }
            // The beep defaults to on, while vibrate and copy default to off when their keys have
            // never been stored in qr_prefs.
            if (fragment.context!!.getSharedPreferences("qr_prefs", Context.MODE_PRIVATE).getBoolean("qr_vibrate", false)) {
                (fragment.context as MainActivty).vibrate()
            }

            if (fragment.context!!.getSharedPreferences("qr_prefs", Context.MODE_PRIVATE).getBoolean("qr_copy", false)) {
                val sysService = (fragment.context as MainActivty).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("QR copy", scanResult.rawValue)
                sysService?.setPrimaryClip(clip)
            }
            // The activity starts last, so the beep, vibration and clipboard copy all happen
            // before the result screen opens.
            fragment.context?.startActivity(i)
        }
    }
}
