package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment.Recommanded1;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned.Recommanded;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import promotionserver.PromotionServer;

/** Shared steps: the promotion server stand-in, and waiting on the app's background work. */
public final class AppTestSupport {
    /** Starts the promotion server stand-in and points the app at it. */
    public static PromotionServer startPromotionServer() throws Exception {
        PromotionServer server = new PromotionServer(new File("stubs/promotionserver/www"));
        // Both URLs must be set before any screen is built that loads from them.
        Recommanded1.productsUrl = server.baseUrl() + "products.json";
        Recommanded1.imageBaseUrl = server.baseUrl() + "image/";
        return server;
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // At most 500 passes of 10 ms, about five seconds. Idling the main looper runs the work
        // the app posts to the UI thread, which is how background results arrive. The condition is
        // checked once more after the loop.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.call());
    }

    /** Starts the app as the launcher does and waits for its promotion list. */
    public static HomeScreen startHomeScreen() throws Exception {
        // A fresh list, so a list loaded by an earlier test cannot end the wait at once.
        Recommanded.appList = new ArrayList<>();
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        waitUntil(() -> !Recommanded.appList.isEmpty());
        return home;
    }
}
