package mywork;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The pictures of the device's Pictures folder, and the screen width the gallery grid is sized by.
 */
public class GalleryUtils {
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    private final Context context;

    public GalleryUtils(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The image files of the Pictures folder, sorted by path, so a grid position names one file. */
    public ArrayList<String> getFilePaths() {
        ArrayList<String> paths = new ArrayList<String>();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the folder is missing or unreadable; the result is then an
        // empty list.
        if (files == null) {
            return paths;
        }
        // Sorted, so repeated calls give the same order for the same files.
        Arrays.sort(files);
        for (File file : files) {
            // Lowercased with Locale.ROOT, so ".JPG" matches in every device locale.
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String extension : IMAGE_EXTENSIONS) {
                // Directories with image-like names are skipped. Subfolders are not searched.
                if (name.endsWith(extension) && file.isFile()) {
                    paths.add(file.getAbsolutePath());
                    break;
                }
            }
        }
        return paths;
    }
}
