// Stand-in for Audience Network's Ad (Audience Network is not served): any loaded ad.
package com.facebook.ads;

public interface Ad {
}
