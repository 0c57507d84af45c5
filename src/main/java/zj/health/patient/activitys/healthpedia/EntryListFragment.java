/*
 * Lists the entries of one encyclopedia through ListEntryTask, which calls the API named API[type]
 * plus ".list" and parses each row as a ListItemAssayModel. The type comes from the arguments
 * bundle and is read in onCreate. A tap replaces the list in R.id.list_container with a
 * DetailFragment of the same type and adds that change to the back stack, so Back returns to the
 * list.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.healthpedia.task.ListEntryTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The entries of one encyclopedia (a DetailFragment type); a tap shows the entry's detail in the same container.
 */
public class EntryListFragment extends PagedItemFragment<ListItemAssayModel> {
    int type;

    public static EntryListFragment newInstance(int type) {
        EntryListFragment f = new EntryListFragment();
        Bundle b = new Bundle();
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
    protected List<ListItemAssayModel> createListData() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // With type DISEASE this calls "api.disease.list"; the same row class, ListItemAssayModel,
        // is used for every type this fragment is given.
        return new ListEntryTask<ListItemAssayModel>(getActivity(), this, DetailFragment.API[type] + ".list",
                ListItemAssayModel.class);
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        ListItemAssayModel model = (ListItemAssayModel) l.getItemAtPosition(position);
        // replace needs the hosting layout to contain R.id.list_container, as the category
        // activities set it up.
        getFragmentManager().beginTransaction()
                .replace(R.id.list_container, DetailFragment.newInstance(model.id, type))
                .addToBackStack(null).commit();
    }
}
