package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.fristaid.task.ListFristAidTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Lists the first-aid entries; a tap shows the entry's detail in the same container.
 */
public class FristAidListFragment extends PagedItemFragment<ListItemFristAid> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.fristaid_nodata);
    }

    @Override
    protected List<ListItemFristAid> createListData() {
        return new ArrayList<ListItemFristAid>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListFristAidTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> items) {
        return new ListItemFristAidAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.fristaid_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemFristAid model = (ListItemFristAid) l.getItemAtPosition(position);
            getFragmentManager().beginTransaction()
                    .replace(R.id.list_container, DetailFragment.newInstance(model.id, DetailFragment.FRIST_AID))
                    .addToBackStack(null).commit();
        }
    }
}
