/*
 * Shows one tab of the call-number pager as a paged list. newInstance stores the tab's type in the
 * arguments and onCreate reads it back. createLoader hands the type to a ListCallNumberTask, whose
 * pages come back through onLoadFinish into the list from createListData, and
 * ListItemCallNumberAdapter renders them.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.call.task.ListCallNumberTask;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * One call-number tab: the queues of that tab with their current numbers.
 */
public class CallNumberListFragment extends PagedItemFragment<ListItemCallNumberModel> {

    /**
     * Read from the arguments in onCreate and sent as the request's type by createLoader; until
     * onCreate runs it holds the default 0.
     */
    int type;

    public static CallNumberListFragment newInstance(int type) {
        CallNumberListFragment f = new CallNumberListFragment();
        Bundle b = new Bundle();
        // Kept in the arguments rather than only in a field, so the type survives when the system
        // recreates the fragment.
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.call_number_no_data);
    }

    @Override
    protected List<ListItemCallNumberModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListCallNumberTask(getActivity(), this).setParams(type);
    }

    @Override
    protected FactoryAdapter<ListItemCallNumberModel> createAdapter(List<ListItemCallNumberModel> items) {
        return new ListItemCallNumberAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.call_number_load_more;
    }
}
