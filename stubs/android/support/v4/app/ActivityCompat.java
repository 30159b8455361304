/*
 * Stand-in for the support library's ActivityCompat: the framework answers the permission check.
 */
package android.support.v4.app;

import android.content.Context;

public class ActivityCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
