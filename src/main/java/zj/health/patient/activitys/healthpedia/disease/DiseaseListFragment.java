package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.disease.task.ListDiseaseTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDiseaseAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Lists the diseases of the encyclopedia; a tap shows the entry's detail in the same container.
 */
public class DiseaseListFragment extends PagedItemFragment<ListItemDiseaseModel> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.disease_nodata);
    }

    @Override
    protected List<ListItemDiseaseModel> createListData() {
        return new ArrayList<ListItemDiseaseModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListDiseaseTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new ListItemDiseaseAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.disease_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemDiseaseModel model = (ListItemDiseaseModel) l.getItemAtPosition(position);
            getFragmentManager().beginTransaction()
                    .replace(R.id.list_container, DetailFragment.newInstance(model.id, DetailFragment.DISEASE))
                    .addToBackStack(null).commit();
        }
    }
}
