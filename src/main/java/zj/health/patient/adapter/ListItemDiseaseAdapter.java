package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemDiseaseModel;

/**
 * One-text disease rows, with the single-key holder of ListItemAssayAdapter.
 */
public class ListItemDiseaseAdapter extends FactoryAdapter<ListItemDiseaseModel> {

    public ListItemDiseaseAdapter(Context context, List<ListItemDiseaseModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View v) {
        return new ListItemAssayAdapter.ViewHolder<ListItemDiseaseModel>(v);
    }
}
