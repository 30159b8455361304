/*
 * Binds each path to a square ImageView of imageWidth pixels, cropping the picture to fill it.
 * decodeFile, which FullScreenViewActivity also uses, reads the bounds first and then decodes at a
 * power-of-two reduction.
 */
package mywork;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One square cell per picture, each decoded down to about the column width.
 */
public class GridImageAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<String> filePaths;
    /**
     * Serves as both the cell side and the target width for decoding.
     */
    private final int imageWidth;

    public GridImageAdapter(Activity activity, ArrayList<String> filePaths, int imageWidth) {
        this.activity = activity;
        this.filePaths = filePaths;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        return filePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return filePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused cells come back as convertView, so only a missing one is created.
        ImageView imageView = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new GridView.LayoutParams(imageWidth, imageWidth));
        // Decoding runs on each bind, on the calling thread, with no cache.
        imageView.setImageBitmap(decodeFile(filePaths.get(position), imageWidth));
        return imageView;
    }

    /** Decodes the file, halving its size while it stays at least width pixels wide. */
    static Bitmap decodeFile(String path, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // decoded.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: a file 4000 pixels wide with width 900 gives halves of 2000 and 1000, which
        // still reach 900, and 500, which does not, so the sample size is 4 and the bitmap is 1000
        // wide.
        while (options.outWidth / (sampleSize * 2) >= width) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
