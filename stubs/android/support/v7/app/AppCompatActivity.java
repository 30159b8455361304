/*
 * Stand-in for the support library's AppCompatActivity (not served in a form this build can use):
 * a plain framework Activity with the two members the app calls.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;

    /** Never null, as AppCompat's own bar does not depend on the window's title feature. */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            supportActionBar = new ActionBar(getActionBar());
        }
        return supportActionBar;
    }

    public FragmentManager getSupportFragmentManager() {
        // New each call, unlike AppCompat's single manager.
        return new FragmentManager(getFragmentManager());
    }
}
