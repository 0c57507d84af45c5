/*
 * Lists the lab reports for one patient in pages and opens ReportJYDetailActivity for a tapped
 * row. The patient id and name go from newInstance through the arguments into fields in onCreate,
 * and ListReportJYTask sends both of them. A tap forwards only the row's own test number,
 * specimen, specimen notes and request time, not the patient fields.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemReportJYAdapter;
import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.task.ListReportJYTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of one card's lab reports; a tap opens the report's detail.
 */
public class ReportJYFragment extends PagedItemFragment<ListItemJYModel> {

    /**
     * Both fields are null until onCreate reads them from the arguments, and createLoader depends
     * on them.
     */
    String patientId;
    String patientName;

    public static ReportJYFragment newInstance(String patientId, String patientName) {
        ReportJYFragment f = new ReportJYFragment();
        Bundle b = new Bundle();
        b.putString("patientId", patientId);
        // The name is carried next to the id because the list request takes both.
        b.putString("patientName", patientName);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientId = getArguments().getString("patientId");
        patientName = getArguments().getString("patientName");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.report_no_data);
    }

    @Override
    protected List<ListItemJYModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setParams takes the id and then the name, the same order that newInstance uses.
        return new ListReportJYTask(getActivity(), this).setParams(patientId, patientName);
    }

    @Override
    protected FactoryAdapter<ListItemJYModel> createAdapter(List<ListItemJYModel> items) {
        return new ListItemReportJYAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.report_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The tapped item is cast to ListItemJYModel, so the adapter must hold only that type.
        if (isUsable()) {
            ListItemJYModel model = (ListItemJYModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ReportJYDetailActivity.class);
            intent.putExtra("test_no", model.test_no);
            intent.putExtra("specimen", model.specimen);
            intent.putExtra("notes_for_spcm", model.notes_for_spcm);
            intent.putExtra("requested_date_time", model.requested_date_time);
            startActivity(intent);
        }
    }
}
