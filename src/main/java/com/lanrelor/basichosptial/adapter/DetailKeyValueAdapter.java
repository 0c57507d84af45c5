/*
 * Shows a list of key/value pairs in a multi-type list adapter, choosing one of two row layouts by
 * view type and giving each row a background that depends on its place in the list. The base
 * adapter asks for a layout id per type and then for a holder for each inflated row view, and the
 * holder's init fills both texts and picks the background.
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
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailKeyValueAdapter extends
        MultiTypeFactoryAdapter<KeyValueModel> {

    public DetailKeyValueAdapter(Context context,
                                 List<KeyValueModel> models) {
        super(context, models);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getChildLayoutId(int type) {
        // Type 0 uses list_item_detail_key_value; type 1 and any other value fall through to
        // list_item_detail_key_value_1.
        switch (type) {
            case 0:
                return R.layout.list_item_detail_key_value;
            default:
            case 1:
                return R.layout.list_item_detail_key_value_1;
        }
    }

    @Override
    protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolder(
            View view, int type) {
        return new ViewHolder(view);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<KeyValueModel> {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;
        @InjectView(R.id.list_item_detail_layout)
        View frame;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(KeyValueModel item, int position,
                         MultiTypeFactoryAdapter<?> adapter) {
            key.setText(item.key);
            value.setText(item.value);
            // With 3 rows, row 0 gets the top drawable, row 1 the centre one and row 2 the bottom
            // one; a list with a single row gives that row the centre drawable.
            if (position == 0) {
                if (adapter.getCount() > 1) {
                    frame.setBackgroundResource(R.drawable.color_type_content_top);
                } else {
                    frame.setBackgroundResource(R.drawable.color_type_content_centre);
                }

            } else if (adapter.getCount() - 1 == position) {
                frame.setBackgroundResource(R.drawable.color_type_content_bottom);
            } else {
                frame.setBackgroundResource(R.drawable.color_type_content_centre);
            }

            // Padding is zeroed after the background is set, because setting a background resource
            // can apply the drawable's own padding to the view.
            frame.setPadding(0, 0, 0, 0);
        }
    }
}
