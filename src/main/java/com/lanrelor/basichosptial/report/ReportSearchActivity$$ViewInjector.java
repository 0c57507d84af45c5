/*
 * Binds the ViewPager with id pager and the PagerSlidingTabStrip with id tabs into
 * ReportSearchActivity. If either view is absent, it throws IllegalStateException naming the id
 * and the field. The activity calls ButterKnife.inject after setContentView, which reaches this
 * class, and reset clears both fields.
 */
package com.lanrelor.basichosptial.report;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.dyfb.R;

/**
 * Injector for com.lanrelor.basichosptial.report.ReportSearchActivity
 */
public class ReportSearchActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchActivity target, Object source) {
        View view;

        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.pager + "' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.pager = (ViewPager) view;

        // The tab strip is looked up only after the pager was found, so one missing view stops the
        // binding at that point.
        view = finder.findById(source, R.id.tabs);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.tabs + "' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tabs = (PagerSlidingTabStrip) view;
    }

    public static void reset(com.lanrelor.basichosptial.report.ReportSearchActivity target) {
        target.pager = null;
        target.tabs = null;
    }
}
