// Stand-in for AdMob's LoadAdError (AdMob is not served): the code and message of a failed ad load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
