/*
 * Shows report pages in a ViewPager, with a sliding tab strip, using ReportPagerAdapter over the
 * support fragment manager. Views must be bound before init wires the adapter and tabs together.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.ReportPagerAdapter;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportSearchActivity extends BaseFragmentActivity {
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;

    private ReportPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        ButterKnife.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.report_title);
        init();
    }

    private void init() {
        adapter = new ReportPagerAdapter(getSupportFragmentManager());
        // Makes the tabs share the strip's width instead of keeping their natural widths.
        tabs.setShouldExpand(true);
        pager.setAdapter(adapter);
        // The pager needs its adapter before this call, because the strip builds its tabs from the
        // pager's adapter.
        tabs.setViewPager(pager);
    }

}
