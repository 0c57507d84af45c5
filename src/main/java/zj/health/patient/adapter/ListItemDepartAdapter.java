/*
 * Lists departments in the list_item_singel_key layout, reusing ListItemAssayAdapter's generic
 * holder; ListItemDepart exposes its name through getKey() from AdapterSingleKeyListener.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemDepart;

/**
 * Department rows showing the name.
 */
public class ListItemDepartAdapter extends FactoryAdapter<ListItemDepart> {

    public ListItemDepartAdapter(Context context, List<ListItemDepart> datas) {
        super(context, datas);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemDepart> createFactory(View v) {
        return new ListItemAssayAdapter.ViewHolder<ListItemDepart>(v);
    }
}
