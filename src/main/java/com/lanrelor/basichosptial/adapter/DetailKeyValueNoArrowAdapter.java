/*
 * Lists key/value pairs in the single row layout list_item_key_value_noback. The base adapter
 * takes the layout id and passes each row view to createFactory, and the returned holder's init
 * copies the model's key and value strings into the two text views.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.KeyValueModel;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {

    public DetailKeyValueNoArrowAdapter(Context context, List<KeyValueModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<KeyValueModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value_noback;
    }

    static class ViewHolder implements ViewHolderFactory<KeyValueModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        /**
         * Binding needs both the key and value ids in the row layout, or it throws
         * IllegalStateException.
         */
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(KeyValueModel item, int position, FactoryAdapter<KeyValueModel> adapter) {
            key.setText(item.key);
            value.setText(item.value);
        }

    }
}
