/*
 * Shows ListItemCallNumberModel items in list_item_call_number rows, with one text view for
 * srvgroup_name and one for show_no; rows are for display only, because isEnabled returns false
 * for every position.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemCallNumberModel;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemCallNumberAdapter extends FactoryAdapter<ListItemCallNumberModel> {

    public ListItemCallNumberAdapter(Context context, List<ListItemCallNumberModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemCallNumberModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_call_number;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemCallNumberModel> {

        @InjectView(R.id.call_number_text)
        TextView number;
        @InjectView(R.id.call_number_depart)
        TextView depart;

        public ViewHolder(View callNumber) {
            ButterKnife.inject(this, callNumber);
        }

        /**
         * Takes only the item, unlike the holders that implement ViewHolderFactory directly and
         * also receive the position and the adapter.
         */
        @Override
        public void init(ListItemCallNumberModel item) {
            depart.setText(item.srvgroup_name);
            number.setText(item.show_no);
        }

    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for each position keeps rows from being selected or clicked in the list.
        return false;
    }
}
