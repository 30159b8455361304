/*
 * Builds a two-colour 40 x 20 picture and hands it to CropActivity through ImageHolder.bitmap. It
 * checks, by size and by the colour at one pixel, what the turn and mirror buttons do. Done must
 * then store the result in ImageHolder.croppedImage and start EditorActivity, which shows that
 * same bitmap, and Up must finish the screen.
 */
package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;
import com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.imagedata.ImageHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
    /**
     * Reads the bitmap the crop view shows; this throws ClassCastException if the view holds any
     * other kind of drawable.
     */
    private static Bitmap shown(CropActivity screen) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.cropImageView)).getDrawable()).getBitmap();
    }

    @Test
    public void turnsFlipsAndHandsTheCropToTheEditor() {
        // 40 x 20, left half red, right half blue
        Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        // Set before building the screen, which takes its picture from there.
        ImageHolder.bitmap = picture;
        CropActivity screen = Robolectric.buildActivity(CropActivity.class).setup().get();

        screen.findViewById(R.id.iv_left).performClick();
        assertEquals(20, shown(screen).getWidth());
        // A quarter turn swaps the sides: 40 x 20 becomes 20 x 40.
        assertEquals(40, shown(screen).getHeight());
        // turned left, the right (blue) half is on top
        assertEquals(Color.BLUE, shown(screen).getPixel(10, 5));

        // this button mirrors the picture left to right, before the turn
        screen.findViewById(R.id.iv_flip_vertical).performClick();
        assertEquals(20, shown(screen).getWidth());
        assertEquals(40, shown(screen).getHeight());
        // The mirror swaps the halves, so blue moves to the left, the turn then puts it at the
        // bottom, and the top becomes red.
        assertEquals(Color.RED, shown(screen).getPixel(10, 5));

        assertTrue(shadowOf(screen).clickMenuItem(R.id.done));
        // The crop has the full size of the turned picture, 20 x 40.
        assertEquals(20, ImageHolder.croppedImage.getWidth());
        assertEquals(40, ImageHolder.croppedImage.getHeight());
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        EditorActivity editorScreen = Robolectric.buildActivity(EditorActivity.class, editor).setup().get();
        ImageView editorImage = (ImageView) editorScreen.findViewById(R.id.editor_image);
        // assertSame shows the editor gets the very bitmap that was stored, not a copy.
        assertSame(ImageHolder.croppedImage, ((BitmapDrawable) editorImage.getDrawable()).getBitmap());

        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }
}
