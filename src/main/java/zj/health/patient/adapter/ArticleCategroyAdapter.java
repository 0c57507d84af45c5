/*
 * Pager adapter that makes one ArticleMultiListFragment per category id and titles each page from
 * the matching entry of titles. The page count is titles.length, so both arrays need the same
 * length. If ids is shorter, getItem throws at the missing index.
 */
package zj.health.patient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import zj.health.patient.activitys.article.ArticleMultiListFragment;

/**
 * One article list page per category; titles[i] names the page of ids[i].
 */
public class ArticleCategroyAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final int[] ids;

    public ArticleCategroyAdapter(FragmentManager fm, String[] titles, int[] ids) {
        super(fm);
        this.titles = titles;
        this.ids = ids;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment whenever the pager asks; e.g. position 2 with ids {5, 8, 9} gives
        // category 9.
        return ArticleMultiListFragment.newInstance(ids[position]);
    }

    @Override
    public int getCount() {
        // The count comes from titles alone; ids is not checked.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
