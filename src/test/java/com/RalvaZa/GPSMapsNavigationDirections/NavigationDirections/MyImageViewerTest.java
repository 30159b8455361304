/*
 * Runs the MyImageViewer screen under Robolectric with native graphics, so bitmaps hold real
 * pixels that can be sized and sampled. The first test fills the public Pictures folder with two
 * PNGs and a text file, expects a grid of two, taps the second item, then follows the recorded
 * intent into FullScreenViewActivity and tells which picture arrived by its size. The second test
 * relies on AppTestSupport's local promotion server and home screen. Online, the ad row shows two
 * apps with their icons and opens a market link on tap, and offline the row is gone.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import mywork.FullScreenViewActivity;
import promotionserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyImageViewerTest {
    /**
     * Writes a blank ARGB_8888 bitmap of the given size as a PNG. The stream is closed by
     * try-with-resources, so the file is complete before the screen reads it.
     */
    private static void savePicture(File folder, String name, int width, int height) throws Exception {
        try (OutputStream out = new FileOutputStream(new File(folder, name))) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void showsThePicturesAndOpensOneFullScreen() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The two pictures differ in size (30 by 10 against 12 by 24), so the bitmap shown full
        // screen tells which file was opened.
        savePicture(pictures, "a.png", 30, 10);
        savePicture(pictures, "b.png", 12, 24);
        // A file that is not a picture: the expected grid of two means the screen must leave it
        // out.
        new File(pictures, "notes.txt").createNewFile();
        MyImageViewer screen = Robolectric.buildActivity(MyImageViewer.class).setup().get();
        // Runs the work queued on the main thread, so the grid's children exist before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) screen.findViewById(R.id.grid_view);
        assertEquals(2, grid.getChildCount());

        // Taps position 1 with id 1. The 12 by 24 check below expects that item to be b.png.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // Takes the intent that the tap recorded off Robolectric's queue of started activities.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), open.getComponent().getClassName());
        FullScreenViewActivity full = Robolectric.buildActivity(FullScreenViewActivity.class, open).setup().get();
        // The cast fails with a ClassCastException unless the full-screen image is shown as a
        // BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) ((ImageView) full.findViewById(R.id.fullscreen_image)).getDrawable()).getBitmap();
        assertEquals(12, shown.getWidth());
        assertEquals(24, shown.getHeight());
    }

    @Test
    public void onlineShowsTwoPromotedAppsOfflineNone() throws Exception {
        PromotionServer server = AppTestSupport.startPromotionServer();
        AppTestSupport.startHomeScreen();
        MyImageViewer screen = Robolectric.buildActivity(MyImageViewer.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_layout).getVisibility());
        assertEquals("Speed Meter", ((TextView) screen.findViewById(R.id.appname1)).getText().toString());
        assertEquals("Area Calculator", ((TextView) screen.findViewById(R.id.appname2)).getText().toString());
        // the icons come from the promotion server: app100.png is green, app101.png magenta
        final ImageView icon1 = (ImageView) screen.findViewById(R.id.appiconad1);
        final ImageView icon2 = (ImageView) screen.findViewById(R.id.appiconad2);
        // The icons need not be there yet when setup ends, so the colour check is handed to
        // AppTestSupport.waitUntil rather than asserted once.
        AppTestSupport.waitUntil(() -> centreColour(icon1.getDrawable()) == Color.GREEN
                && centreColour(icon2.getDrawable()) == Color.MAGENTA);

        icon1.performClick();
        assertEquals("market://details?id=example.speedmeter",
                shadowOf(screen).getNextStartedActivity().getDataString());
        // with no app for the links, a tap does nothing
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        icon1.performClick();
        icon2.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline. A new screen is built after this, so its own
        // setup sees the change.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MyImageViewer offline = Robolectric.buildActivity(MyImageViewer.class).setup().get();
        assertEquals(View.GONE, offline.findViewById(R.id.ad_layout).getVisibility());
        server.stop();
    }

    /**
     * Returns the ARGB colour of the middle pixel, found by integer division. For a 30 by 10
     * bitmap that is pixel (15, 5).
     */
    static int centreColour(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
