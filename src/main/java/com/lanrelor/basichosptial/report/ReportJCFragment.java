/*
 * Lists the exam reports for one patient id in pages and opens ReportJCDetailActivity for a tapped
 * row. The id travels from newInstance through the arguments into the patientId field in onCreate.
 * createLoader sends the id to ListReportJCTask, whose pages arrive through onLoadFinish. The
 * click handler passes the id on together with the row's exam number, class and subclass.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemReportJCAdapter;
import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.task.ListReportJCTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of one card's exam reports; a tap opens the report's detail.
 */
public class ReportJCFragment extends PagedItemFragment<ListItemJCModel> {

    /**
     * Set in onCreate from the arguments; both createLoader and the click handler read it, so it
     * is null until onCreate has run.
     */
    String patientId;

    public static ReportJCFragment newInstance(String patientId) {
        ReportJCFragment f = new ReportJCFragment();
        Bundle b = new Bundle();
        // Stored in the arguments so that the id survives when the fragment is recreated from
        // saved state.
        b.putString("patientId", patientId);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientId = getArguments().getString("patientId");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.report_no_data);
    }

    @Override
    protected List<ListItemJCModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListReportJCTask(getActivity(), this).setParams(patientId);
    }

    @Override
    protected FactoryAdapter<ListItemJCModel> createAdapter(List<ListItemJCModel> items) {
        return new ListItemReportJCAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.report_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Nothing is started when isUsable reports false.
        if (isUsable()) {
            ListItemJCModel model = (ListItemJCModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJCDetailActivity.class);
            intent.putExtra("exam_no", model.exam_no);
            intent.putExtra("exam_class", model.exam_class);
            intent.putExtra("exam_sub_class", model.exam_sub_class);
            // The detail screen gets the same patient id that this list was loaded for, not an id
            // taken from the row.
            intent.putExtra("patientId", patientId);
            startActivity(intent);
        }
    }
}
