/*
 * Binds the ListView with id list_view to the listview field of ReportJCDetailActivity, and throws
 * IllegalStateException if the layout lacks it. reset clears the field again.
 * ButterKnife.inject(this) in the activity reaches this class, so setContentView must run first.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

/**
 * Injector for com.lanrelor.basichosptial.report.ReportJCDetailActivity
 */
public class ReportJCDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Object source) {
        View view;

        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast assumes list_view is a ListView in the layout.
        target.listview = (ListView) view;
    }

    public static void reset(com.lanrelor.basichosptial.report.ReportJCDetailActivity target) {
        target.listview = null;
    }
}
