/*
 * Binds ReportSearchNewActivity's radio button report_jy to radio_jy and its text view
 * report_choose_tv to card. It also sets click listeners so that the submit view calls submit()
 * and the report_choose_lay view calls chooseCard(). Each lookup throws IllegalStateException
 * naming the id and the member when the view is missing, and binding stops at the first failure.
 * reset clears only the two fields; the click listeners stay on their views.
 */
package com.lanrelor.basichosptial.report;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

/**
 * Injector for com.lanrelor.basichosptial.report.ReportSearchNewActivity
 */
public class ReportSearchNewActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchNewActivity target, Object source) {
        View view;

        view = finder.findById(source, R.id.report_jy);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.report_jy + "' for field 'radio_jy' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.radio_jy = (RadioButton) view;

        view = finder.findById(source, R.id.report_choose_tv);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.report_choose_tv + "' for field 'card' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.card = (TextView) view;

        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The anonymous listener keeps the target parameter, which is why it is declared final.
        // Each click calls the activity's package-private submit() directly.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.submit();
                    }
                });

        // chooseCard is attached to the surrounding layout rather than the card text view, so a
        // tap anywhere in it starts card selection.
        view = finder.findById(source, R.id.report_choose_lay);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.report_choose_lay + "' for method 'chooseCard' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.chooseCard();
                    }
                });
    }

    /**
     * Only fields are cleared here; the listeners set in inject are not removed.
     */
    public static void reset(com.lanrelor.basichosptial.report.ReportSearchNewActivity target) {
        target.radio_jy = null;
        target.card = null;
    }
}
