/*
 * Shows a tabbed pager whose page titles come from a string array resource. onCreate sets the
 * layout, binds tabs and pager through ButterKnife and sets the header title. init then builds the
 * adapter from the titles and links the tab strip to the pager.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.adapter.CallNumberPagerAdapter;
import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberListActivity extends BaseFragmentActivity {

    private CallNumberPagerAdapter adapter;
    private String[] titles;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        // Must run after setContentView and before init, since init dereferences pager and tabs.
        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.register_note_submit_2);

        init();
    }

    private void init() {
        titles = getResources().getStringArray(R.array.call_number_text);
        adapter = new CallNumberPagerAdapter(getSupportFragmentManager(), titles);
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
    }
}
