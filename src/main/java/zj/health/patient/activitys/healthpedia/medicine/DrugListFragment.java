package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.medicine.task.ListDrugTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemMedicineAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Lists the medicines of the encyclopedia; a tap shows the entry's detail in the same container.
 */
public class DrugListFragment extends PagedItemFragment<ListItemMedicineModel> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.medicine_nodata);
    }

    @Override
    protected List<ListItemMedicineModel> createListData() {
        return new ArrayList<ListItemMedicineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListDrugTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> items) {
        return new ListItemMedicineAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.medicine_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
            getFragmentManager().beginTransaction()
                    .replace(R.id.list_container, DetailFragment.newInstance(model.id, DetailFragment.MEDICINE))
                    .addToBackStack(null).commit();
        }
    }
}
