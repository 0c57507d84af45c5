/*
 * Shows one examination report's details as a key-value list. onCreate sets the layout, binds the
 * list view, sets the header title, and reads the exam number, class, subclass and patient id from
 * the Intent or from saved state. It then passes those values to JCDetailTask, and the result
 * reaches onLoadFinish, which fills the list. BaseLoadViewActivity gets its loading and content
 * view ids from loadResId and contentResId.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.task.JCDetailTask;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ReportJCDetailActivity extends BaseLoadViewActivity<ArrayList<KeyValueModel>> {

    @InjectView(R.id.list_view)
    ListView listview;

    /**
     * These fields are package-private because the $$Icicle helper reads and writes them directly.
     */
    String exam_no;

    String exam_class;

    String exam_sub_class;

    String patientId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_jc_detail);
        // Must come after setContentView, since the injector looks up list_view in the inflated
        // layout.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.report_jcd_detail);

        // Must run before the task is built; otherwise setParams would receive null fields.
        init(savedInstanceState);

        // The request is issued on every creation, including after rotation, using the restored
        // fields.
        new JCDetailTask(this, this).setParams(patientId, exam_no, exam_class, exam_sub_class).requestIndex();
    }

    private void init(Bundle savedState) {
        // A null saved state means first launch, so values come from the Intent extras; an absent
        // extra leaves its field null.
        if (savedState == null) {
            Intent intent = getIntent();
            exam_no = intent.getStringExtra("exam_no");
            exam_class = intent.getStringExtra("exam_class");
            exam_sub_class = intent.getStringExtra("exam_sub_class");
            patientId = intent.getStringExtra("patientId");
        } else {
            Bundles.restoreInstanceState(this, savedState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.listview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<KeyValueModel> t) {
        // Each finished load replaces the list's adapter with a new one over the returned rows.
        listview.setAdapter(new DetailKeyValueAdapter(this, t));
    }

}
