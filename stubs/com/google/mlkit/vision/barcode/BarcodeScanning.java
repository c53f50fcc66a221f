// Stand-in for ML Kit's BarcodeScanning entry point (not served): getClient() gives a barcode scanner.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
