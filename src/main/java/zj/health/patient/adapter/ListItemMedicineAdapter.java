package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemMedicineModel;

/**
 * One-text medicine rows, with the single-key holder of ListItemAssayAdapter.
 */
public class ListItemMedicineAdapter extends FactoryAdapter<ListItemMedicineModel> {

    public ListItemMedicineAdapter(Context context, List<ListItemMedicineModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemMedicineModel> createFactory(View v) {
        return new ListItemAssayAdapter.ViewHolder<ListItemMedicineModel>(v);
    }
}
