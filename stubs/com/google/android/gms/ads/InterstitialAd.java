/*
 * Stand-in for Google's ads SDK interstitial: no ad service is reached, so no ad is ever loaded
 * and show() has nothing to show.
 */
package com.google.android.gms.ads;

public final class InterstitialAd {
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
