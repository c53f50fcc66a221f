// Stand-in for ML Kit's Barcode (not served): one code found in a picture, with its text, its bytes and its
// format flag (1 CODE_128 ... 256 QR_CODE ... 4096 AZTEC, -1 unknown).
package com.google.mlkit.vision.barcode;

public final class Barcode {
    private final String rawValue;
    private final byte[] rawBytes;
    private final int format;

    public Barcode(String rawValue, byte[] rawBytes, int format) {
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public int getFormat() {
        return format;
    }
}
