/*
 * Cycles the fragment's hint TextView through three strings, one per run, then reposts itself on
 * the fragment's handler after delayMillis. The counter it reads and advances lives in the
 * fragment.
 */
package app.scanner.camera;

import com.raldalix.qrcodereader.barcodescanner.barcodereader.socialmobileapps.R;

public final class ScanTextRunnable implements Runnable {
    public final CameraPreviewFragment fragment;

    public ScanTextRunnable(CameraPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Resets after the third hint: textIndex reaches 4 after text 3 and becomes 1 here, giving
        // 1, 2, 3, 1 and so on.
        if (fragment.textIndex > 3)
            fragment.textIndex = 1;

        switch (fragment.textIndex) {
            case 1:
                assert fragment.scanText != null;
                fragment.scanText.setText(R.string.scan_text1);
                break;

            case 2:
                assert fragment.scanText != null;
                fragment.scanText.setText(R.string.scan_text2);
                break;

            case 3:
                assert fragment.scanText != null;
                fragment.scanText.setText(R.string.scan_text3);
                break;
        }

        fragment.textIndex++;
        // The same instance is reposted every 2500 ms, so the loop runs as long as the handler
        // keeps processing messages.
        fragment.handler.postDelayed(this, fragment.delayMillis);
    }
}
