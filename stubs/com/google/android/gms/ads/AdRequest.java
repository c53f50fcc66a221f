// Stand-in for AdMob's AdRequest (AdMob is not served): an empty request; the stand-in ads need no targeting.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
