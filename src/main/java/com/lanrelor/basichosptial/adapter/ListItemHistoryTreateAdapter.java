/*
 * Lists ListItemTreateCard items in list_item_key_value rows; the base adapter passes each
 * inflated row to createFactory and then calls the holder's init with the item, its position and
 * the adapter.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemTreateCard;

public class ListItemHistoryTreateAdapter extends FactoryAdapter<ListItemTreateCard> {

    public ListItemHistoryTreateAdapter(Context context, List<ListItemTreateCard> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemTreateCard> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value;
    }

    static class ViewHolder implements ViewHolderFactory<ListItemTreateCard> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        /**
         * ButterKnife fills key and value from the row view and throws if either id is absent from
         * list_item_key_value.
         */
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemTreateCard item, int position, FactoryAdapter<ListItemTreateCard> adapter) {
            // Only item.name is shown, in the key view; nothing is written to the value view here.
            key.setText(item.name);
        }

    }

}
