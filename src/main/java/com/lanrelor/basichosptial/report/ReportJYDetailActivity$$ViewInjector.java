/*
 * Binds two LinearListViews in ReportJYDetailActivity: report_report_jy_info to infoItem and
 * report_report_jy_list_item to listItem. If either view is missing, it throws
 * IllegalStateException naming the id and the field. ButterKnife.inject in the activity reaches
 * this class after setContentView, and reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;

import butterknife.ButterKnife;

import com.yaming.widget.LinearListView;

import zj.health.dyfb.R;

/**
 * Injector for com.lanrelor.basichosptial.report.ReportJYDetailActivity
 */
public class ReportJYDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Object source) {
        View view;

        view = finder.findById(source, R.id.report_report_jy_info);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.report_report_jy_info + "' for field 'infoItem' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.infoItem = (LinearListView) view;

        // This lookup runs only if the first one succeeded, so a missing info view leaves listItem
        // unassigned as well.
        view = finder.findById(source, R.id.report_report_jy_list_item);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.report_report_jy_list_item + "' for field 'listItem' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listItem = (LinearListView) view;
    }

    public static void reset(com.lanrelor.basichosptial.report.ReportJYDetailActivity target) {
        // Both fields are cleared; no listeners were attached, so nothing else needs undoing.
        target.infoItem = null;
        target.listItem = null;
    }
}
