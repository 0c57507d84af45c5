/*
 * Backs a tabbed pager of call-number lists: the title array fixes both the tab count and the tab
 * labels, and each page is a new CallNumberListFragment built from its position.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.call.CallNumberListFragment;

/**
 * One call-number page per title; the page's index is the queue type it asks for.
 */
public class CallNumberPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public CallNumberPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 becomes type 0, so the order of the titles must match the type values that
        // the list request sends.
        return CallNumberListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
