/*
 * Pages through one hospital's departments using BaseListFragment. The type and hospital id from
 * the arguments go to DepartClassListTask, whose pages land in a ListItemDepartAdapter. A tap on a
 * row posts a DepartEvent on the shared bus.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DepartClassListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDepartAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepart;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The departments of one hospital; a tap posts a DepartEvent.
 */
public class DepartClassFragment extends PagedItemFragment<ListItemDepart> {
    int type;
    long hospitalId;

    /**
     * Always build the fragment here so that onCreate finds both arguments; one made with the
     * plain constructor has no arguments bundle.
     */
    public static DepartClassFragment newInstance(int type, long hospitalId) {
        DepartClassFragment f = new DepartClassFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putLong("hospital_id", hospitalId);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, before BaseListFragment.onActivityCreated calls createLoader, so the
        // task gets the real values.
        type = getArguments().getInt("type");
        hospitalId = getArguments().getLong("hospital_id");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after super has already started the first request; setEmptyText refreshes the empty
        // view at once.
        setEmptyText(R.string.depart_list_nodata);
    }

    @Override
    protected List<ListItemDepart> createListData() {
        return new ArrayList<ListItemDepart>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new DepartClassListTask(getActivity(), this).setParams(type, hospitalId);
    }

    @Override
    protected FactoryAdapter<ListItemDepart> createAdapter(List<ListItemDepart> items) {
        return new ListItemDepartAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.depart_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Guards against a tap arriving after the fragment has been detached from its activity.
        if (isUsable()) {
            ListItemDepart model = (ListItemDepart) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new DepartEvent(model.id, model.name));
        }
    }
}
