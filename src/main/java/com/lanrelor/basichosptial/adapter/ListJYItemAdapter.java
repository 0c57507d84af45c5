/*
 * Lists the items of a lab report, showing each item's name, result, reference range and units,
 * with a status icon for high or low results. The rows are drawn as one grouped block. Each row's
 * background depends on its position and on the adapter's count, so the first, middle and last
 * rows get different backgrounds.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.JYItemModel;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.adapter.FactoryAdapter;

public class ListJYItemAdapter extends FactoryAdapter<JYItemModel> {

	public ListJYItemAdapter(Context context, List<JYItemModel> datas) {
		super(context, datas);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_jy_item;
	}

	@Override
	protected ViewHolderFactory<JYItemModel> createFactory(View convertView) {
	    return new ViewHolder(convertView);
	}

	static class ViewHolder implements ViewHolderFactory<JYItemModel> {
		
		@InjectView(R.id.list_item_jy_layout)
		View frame;
		
		@InjectView(R.id.report_jy_item_result)
		TextView result;
		
		@InjectView(R.id.report_jy_item_status)
		ImageView status;
		
		@InjectView(R.id.report_jy_item_reference)
		TextView reference;
		
		@InjectView(R.id.report_jy_item_name)
		TextView name;
		
		@InjectView(R.id.report_jy_item_units)
		TextView units;
		
		public ViewHolder(View view){
		    ButterKnife.inject(this, view);
		}
		
		@Override
    	public void init(JYItemModel item, int position,
				FactoryAdapter<JYItemModel> adapter) {
    		name.setText(item.report_item_name); 
    		result.setText(item.result);
    		// Reference and units are passed as format arguments to string resources, so the text
    		// around each value comes from those resources.
    		reference.setText(AppContext.getAppContext().getString(R.string.report_reference,item.reference));
			units.setText(AppContext.getAppContext().getString(R.string.report_units,item.units));
			
			// Only the exact codes "H" and "L" show an icon. Any other value, including null,
			// clears the image so that a recycled row does not keep a previous item's icon.
			if("H".equals(item.abnormal_indicator)){
				status.setImageResource(R.drawable.ico_report_height);
			}else if("L".equals(item.abnormal_indicator)){
				status.setImageResource(R.drawable.ico_report_lower);
			}else{
				status.setImageDrawable(null);
			}
			
			
			// Row 0 is checked first: it gets the top background, or the centre one when it is the
			// only row. Only a last row after position 0 gets the bottom background.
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
			// Padding is reset to zero after the background is set, because setting a drawable
			// background can apply that drawable's own padding to the view.
			frame.setPadding(0, 0, 0, 0);
		}
	}
}
