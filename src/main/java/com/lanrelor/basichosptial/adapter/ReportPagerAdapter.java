/*
 * Builds the two report tabs from values read out of AppConfig each time a page is created, so
 * every new fragment gets the card number stored at that moment.
 */
package com.lanrelor.basichosptial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.lanrelor.basichosptial.report.ReportJYFragment;

import zj.health.dyfb.R;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;

/**
 * Two pages for the stored profile's card: its lab reports, then its exam reports.
 */
public class ReportPagerAdapter extends FragmentPagerAdapter {

    /**
     * The order matters: index 0 labels the ReportJYFragment page and index 1 labels the
     * ReportJCFragment page that getItem builds.
     */
    private static final int[] TITLES = new int[]{R.string.report_tab_jy, R.string.report_tab_jc};

    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        AppConfig config = AppConfig.getInstance(AppContext.getAppContext());
        // Both pages share the stored "treate_card" value, and only the first page also gets the
        // stored "real_name".
        String card = config.getDecrypt("treate_card");
        if (position == 0) {
            return ReportJYFragment.newInstance(card, config.getDecrypt("real_name"));
        }
        // Any position other than 0 falls through to the ReportJCFragment page.
        return ReportJCFragment.newInstance(card);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AppContext.getAppContext().getString(TITLES[position]);
    }
}
