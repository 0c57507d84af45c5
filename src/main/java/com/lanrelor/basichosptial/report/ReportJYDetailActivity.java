/*
 * Shows one test report in two parts: a fixed header list of sample notes and request time, and a
 * list of result items loaded by JYDetailTask. onCreate gets the five request fields, binds views,
 * builds the header list from two of those fields, and starts the task with all five. The task's
 * result arrives in onLoadFinish. BaseLoadViewActivity takes its loading and content view ids from
 * loadResId and contentResId.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.adapter.ListJYItemAdapter;
import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JYDetailTask;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJYDetailActivity extends BaseLoadViewActivity<ArrayList<JYItemModel>> {


    @InjectView(R.id.report_report_jy_info)
    LinearListView infoItem;
    @InjectView(R.id.report_report_jy_list_item)
    LinearListView listItem;
    /**
     * These fields are package-private so the $$Icicle helper can save and restore them directly.
     */
    String test_no;
    String specimen;
    String notes_for_spcm;
    String lab_no;
    String requested_date_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_detail_jy);
        // Here init runs before injection, which works because init touches no views. initinfo
        // must follow both, since it reads the fields and the infoItem view.
        init(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.report_jyd_detail);
        initinfo();
        // The parameter order is lab number, test number, specimen, notes, request time, which
        // differs from the field order above.
        new JYDetailTask(this, this).setParams(lab_no, test_no, specimen, notes_for_spcm, requested_date_time).requestIndex();
    }

    private void init(Bundle savedState) {
        if (savedState == null) {
            Intent intent = getIntent();
            test_no = intent.getStringExtra("test_no");
            specimen = intent.getStringExtra("specimen");
            notes_for_spcm = intent.getStringExtra("notes_for_spcm");
            lab_no = intent.getStringExtra("lab_no");
            requested_date_time = intent.getStringExtra("requested_date_time");
        } else {
            Bundles.restoreInstanceState(this, savedState);
        }
    }

    private void initinfo() {
        ArrayList<KeyValueModel> list = new ArrayList<>();
        // Each row gets a new KeyValueModel, so the list holds two distinct entries; an absent
        // Intent extra leaves its value null.
        KeyValueModel model = new KeyValueModel();
        model.key(R.string.report_jy_sampleitem);
        model.value = notes_for_spcm;
        list.add(model);

        model = new KeyValueModel();
        model.key(R.string.report_jy_time);
        model.value = requested_date_time;
        list.add(model);

        // The header list is built once per creation from the fields and is not part of the loaded
        // data.
        infoItem.setAdapter(new DetailKeyValueAdapter(this, list));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.report_jy_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.report_jy_content;
    }

    @Override
    public void onLoadFinish(ArrayList<JYItemModel> t) {
        // Loaded result items go to listItem through ListJYItemAdapter, separately from the header
        // list in infoItem.
        listItem.setAdapter(new ListJYItemAdapter(this, t));
    }
}
