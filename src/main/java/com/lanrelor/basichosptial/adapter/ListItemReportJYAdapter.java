/*
 * Lists lab test requests, one row per item, showing the test number, the specimen notes and the
 * requested time. Rows use the list_item_jy layout, and ViewHolder copies the three string fields
 * straight into their TextViews with no formatting.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemJYModel;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemReportJYAdapter extends FactoryAdapter<ListItemJYModel>{

	public ListItemReportJYAdapter(Context context, List<ListItemJYModel> datas) {
		super(context, datas);
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_jy;
	}

	@Override
	protected ViewHolderFactory<ListItemJYModel> createFactory(View convertView) {
	    return new ViewHolder(convertView);
	}

	static class ViewHolder implements ViewHolderFactory<ListItemJYModel>{
		
		@InjectView(R.id.list_jy_time)
		TextView time;
		
		@InjectView(R.id.list_jy_specimen)
		TextView specimen;
		
		@InjectView(R.id.key)
		TextView key;
		
		public ViewHolder(View view){
		    ButterKnife.inject(this, view);
		}
		@Override
    	public void init(ListItemJYModel item, int position,
				FactoryAdapter<ListItemJYModel> adapter) {
    	
			// The view under the key id shows the test number itself, not a label.
			key.setText(item.test_no);
			specimen.setText(item.notes_for_spcm);
			// requested_date_time is shown as the model holds it, without parsing or reformatting.
			time.setText(item.requested_date_time);
			
		}

	}
	

}
