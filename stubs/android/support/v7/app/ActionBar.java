/*
 * Stand-in for the support library's ActionBar: hands on to the window's own bar where there is
 * one, and does nothing where the window has none.
 */
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar windowBar;

    ActionBar(android.app.ActionBar windowBar) {
        this.windowBar = windowBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (windowBar != null) {
            windowBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public void show() {
        if (windowBar != null) {
            windowBar.show();
        }
    }
}
