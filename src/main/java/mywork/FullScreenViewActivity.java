/*
 * Re-reads the sorted Pictures list and decodes the file at the intent's position to about the
 * screen width.
 */
package mywork;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.GPSMapNavigation.GpsrouteFindermapnavigation.R;

/**
 * Shows, full screen, the picture at the intent's "position" in GalleryUtils' list.
 */
public class FullScreenViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);
        GalleryUtils galleryUtils = new GalleryUtils(this);
        // Without a "position" extra the first picture is shown; the index matches the grid only
        // while the folder is unchanged between the two reads.
        String path = galleryUtils.getFilePaths().get(getIntent().getIntExtra("position", 0));
        ImageView imageView = (ImageView) findViewById(R.id.fullscreen_image);
        imageView.setImageBitmap(GridImageAdapter.decodeFile(path, galleryUtils.getScreenWidth()));
    }
}
