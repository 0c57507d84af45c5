package zj.health.patient.activitys.healthpedia.assay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.assay.task.ListAssayTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Lists the lab tests; a tap shows the entry's detail in the same container.
 */
public class AssayListFragment extends PagedItemFragment<ListItemAssayModel> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.assay_nodata);
    }

    @Override
    protected List<ListItemAssayModel> createListData() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListAssayTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.assay_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemAssayModel model = (ListItemAssayModel) l.getItemAtPosition(position);
            getFragmentManager().beginTransaction()
                    .replace(R.id.list_container, DetailFragment.newInstance(model.id, DetailFragment.ASSAY))
                    .addToBackStack(null).commit();
        }
    }
}
