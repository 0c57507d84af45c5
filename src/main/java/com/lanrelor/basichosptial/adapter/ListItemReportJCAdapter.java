/*
 * Lists examination report entries as key-value rows, with each item's exam class in the key view
 * and its exam sub-class in the value view. ViewHolder is built from a row of the
 * list_item_key_value layout and fills it for each item in init.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJCModel;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJCAdapter extends FactoryAdapter<ListItemJCModel> {

	public ListItemReportJCAdapter(Context context, List<ListItemJCModel> datas) {
		super(context, datas);
	}


	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_key_value;
	}

	@Override
	protected ViewHolderFactory<ListItemJCModel> createFactory(View convertView) {
	    return new ViewHolder(convertView);
	}

	static class ViewHolder implements ViewHolderFactory<ListItemJCModel>{
		
		@InjectView(R.id.key)
		TextView key;
		@InjectView(R.id.value)
		TextView value;
		
		
		
		public ViewHolder(View view){
		    // Binds key and value through the matching ViewInjector, which throws if the row
		    // layout lacks either id.
		    ButterKnife.inject(this, view);
		}
		
		@Override
    	public void init(ListItemJCModel item, int position,
				FactoryAdapter<ListItemJCModel> adapter) {
    		key.setText(item.exam_class);
			value.setText(item.exam_sub_class);
		}
	}

}
