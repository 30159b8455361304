/*
 * Starts the local promotion server, opens HomeScreen and waits for its product list. It then
 * checks the uid 100 to 102 lists, that each menu button opens its screen, and the image pick flow
 * from request to CropActivity.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.Fragment.Recommanded1;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.imagedata.ImageHolder;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.recommaned.Recommanded;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import promotionserver.PromotionServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    @Test
    public void loadsThePromotionListAndOpensEachScreen() throws Exception {
        PromotionServer server = AppTestSupport.startPromotionServer();
        HomeScreen home = AppTestSupport.startHomeScreen();
        // The served list has nine products, of which only the three with uids 100 to 102 reach
        // the home lists, in server order.
        assertEquals(9, Recommanded.appList.size());
        assertEquals(Arrays.asList("app100.png", "app101.png", "app102.png"), HomeScreen.productNames);
        assertEquals(Arrays.asList("Speed Meter", "Area Calculator", "Fuel Log"), HomeScreen.appNames);
        assertEquals("market://details?id=example.speedmeter", HomeScreen.appUrls.get(0));

        ShadowActivity shadow = shadowOf(home);
        assertOpens(home, R.id.btn_navigation, Recommanded1.class);
        assertOpens(home, R.id.btn_my_images, MyImageViewer.class);
        // Each assertOpens takes its started intent off the queue, so the next read sees only what
        // later clicks start.
        assertOpens(home, R.id.btn_recommended_apps, Recommanded.class);

        home.findViewById(R.id.btn_crop_photo).performClick();
        // The pick is read as a start for a result; its intent is the one the result must answer.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File picture = File.createTempFile("picked", ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A real 30 x 20 PNG is written, so the decode in onActivityResult yields a bitmap and
            // the crop screen opens.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri lets the content resolver open the temporary file as the picked image.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(CropActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNotNull(ImageHolder.bitmap);
        // Width 30 shows the picked file itself was decoded, at full size.
        assertEquals(30, ImageHolder.bitmap.getWidth());
        server.stop();
    }

    private static void assertOpens(Activity home, int button, Class<?> screen) {
        home.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
