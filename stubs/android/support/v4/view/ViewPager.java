/*
 * Stand-in for the support library's ViewPager: shows the fragment of the adapter's current page,
 * with no swiping; setCurrentItem switches the page.
 */
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private int currentItem;
    private Runnable pageListener;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        // Kept unclamped here; the support ViewPager clamps it into the adapter's range.
        if (adapter != null && item < adapter.getCount()) {
            adapter.showPage(this, item);
        }
        if (pageListener != null) {
            pageListener.run();
        }
    }

    /** Told after each change of page (the tabs use it to mark the selected one). */
    public void setPageListener(Runnable listener) {
        pageListener = listener;
    }
}
