package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.commonclasses;

import com.google.android.gms.ads.InterstitialAd;

/**
 * State shared by the screens: the one interstitial, created with the class so that any screen,
 * opened first or directly, finds it, and the screen width in pixels that the ad cards scale by.
 */
public final class AdHelper {
    public static final InterstitialAd interstitialAd = new InterstitialAd();
    /**
     * 0 until a screen assigns it.
     */
    public static int screenWidth;
}
