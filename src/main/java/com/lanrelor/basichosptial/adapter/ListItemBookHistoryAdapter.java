/*
 * Lists ListItemRegisterBookHistoryModel items, one list_item_history_register row each, showing
 * doctor name, department name and clinic date in three text views and switching the row's image
 * by the item's is_cancel value. The base adapter passes each row view to createFactory and then
 * calls the holder's init with the item for that row.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.yaming.utils.ViewUtils;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBookHistoryAdapter extends
        FactoryAdapter<ListItemRegisterBookHistoryModel> {

    public ListItemBookHistoryAdapter(Context context,
                                      List<ListItemRegisterBookHistoryModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterBookHistoryModel> createFactory(
            View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_history_register;
    }

    static class ViewHolder implements
            ViewHolderFactory<ListItemRegisterBookHistoryModel> {
        @InjectView(R.id.register_img)
        ImageView img;
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        @InjectView(R.id.value_1)
        TextView value1;

        public ViewHolder(View bookHistory) {
            ButterKnife.inject(this, bookHistory);
        }

        @Override
        public void init(ListItemRegisterBookHistoryModel item, int position,
                         FactoryAdapter<ListItemRegisterBookHistoryModel> adapter) {
            key.setText(item.doctor_name);
            value.setText(item.dept_name);
            value1.setText(item.clinic_date);
            // Only the exact string "0" passes true to ViewUtils.setInvisible, and any other value
            // passes false. The constant is the receiver of equals, so a null is_cancel passes
            // false and does not throw.
            if ("0".equals(item.is_cancel)) {
                ViewUtils.setInvisible(img, true);
            } else {
                ViewUtils.setInvisible(img, false);
            }
        }
    }
}
