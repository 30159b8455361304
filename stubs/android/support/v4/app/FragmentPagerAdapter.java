/*
 * Stand-in for the support library's FragmentPagerAdapter: one fragment a page, shown in the
 * pager's place by the framework's fragment manager.
 */
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Nothing is cached: the pager asks for a page's fragment each time it shows one. */
    public void notifyDataSetChanged() {
    }

    /** Puts the fragment of this page in the container, in place of the one shown before. */
    public void showPage(ViewGroup container, int position) {
        fragmentManager.manager.beginTransaction().replace(container.getId(), getItem(position)).commit();
    }
}
