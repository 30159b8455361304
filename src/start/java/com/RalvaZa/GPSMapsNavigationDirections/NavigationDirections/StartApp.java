/*
 * Points the app's product and image addresses at a local promotion server serving the stubs
 * folder before HomeScreen is built, since its onCreate starts the product load at once. The load
 * runs on its own thread, but its result is posted to the main looper, which under Robolectric
 * runs posted work only when idled, so the main looper is idled inside the wait loop. Text output
 * walks the whole view tree, and the PNG is drawn from the decor view.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment.Recommanded1;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned.Recommanded;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

import promotionserver.PromotionServer;

/**
 * The start: Robolectric, the app's host here, launches HomeScreen with the promotion server
 * stand-in up; this prints what the home screen shows and the products it loaded, and saves its
 * picture as target/home-screen.png. It does the host's part only and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        PromotionServer server = new PromotionServer(new File("stubs/promotionserver/www"));
        Recommanded1.productsUrl = server.baseUrl() + "products.json";
        Recommanded1.imageBaseUrl = server.baseUrl() + "image/";
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // Polls every 10 ms up to 500 times, about five seconds; if the list is still empty then,
        // the run goes on and prints no products.
        for (int i = 0; i < 500 && Recommanded.appList.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = home.getWindow().getDecorView();
        System.out.println("Home screen shows:");
        printTexts(screen);
        System.out.println("Products loaded from the promotion server:");
        for (HashMap<String, String> product : Recommanded.appList) {
            System.out.println("  " + product.get("uid") + " " + product.get("appname"));
        }
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw produce
        // real pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/home-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the home screen: " + file.getAbsolutePath());
        server.stop();
    }

    /**
     * Walks the tree depth-first; isShown is false when the view or any ancestor is not visible,
     * and button labels print too, since buttons are TextViews.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
