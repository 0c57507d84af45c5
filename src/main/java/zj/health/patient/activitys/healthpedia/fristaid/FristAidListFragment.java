/*
 * Lists the first-aid entries with ListEntryTask against "api.aid.list", parses the rows as
 * ListItemFristAid and shows them through ListItemFristAidAdapter. A tap replaces the list in
 * R.id.list_container with a DetailFragment of type FRIST_AID and adds that change to the back
 * stack.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.task.ListEntryTask;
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
    protected List<ListItemFristAid> createListData() {
        return new ArrayList<ListItemFristAid>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Matches DetailFragment.API[FRIST_AID] plus ".list", but the name is written out here
        // rather than built from API.
        return new ListEntryTask<ListItemFristAid>(getActivity(), this, "api.aid.list", ListItemFristAid.class);
    }

    @Override
    protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> items) {
        return new ListItemFristAidAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ListItemFristAid model = (ListItemFristAid) l.getItemAtPosition(position);
        // The detail then loads from "api.aid.detail" through EntryDetailTask; Back pops this
        // transaction and shows the list again.
        getFragmentManager().beginTransaction()
                .replace(R.id.list_container, DetailFragment.newInstance(model.id, DetailFragment.FRIST_AID))
                .addToBackStack(null).commit();
    }
}
