/*
 * Shows doctor schedules in a list with sticky date headers, grouping rows under headers built
 * from each model's date and weekday. Each row shows a doctor's name, department, title and the
 * number of queue entries, and uses the list_item_register_schedules layout bound through
 * ViewHolder. StickyListHeaders calls getHeaderId to group rows and getHeaderView to draw each
 * group's header. Rows whose queue list is empty are reported as disabled.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * 挂号排班列表适配器
 */
public class ListItemRegisterScheduleAdapter extends
		FactoryAdapter<ListItemSchedulesModel> implements
		StickyListHeadersAdapter {

	public ListItemRegisterScheduleAdapter(Context context,
			List<ListItemSchedulesModel> datas) {
		super(context, datas);

	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_register_schedules;
	}

	@Override
	protected ViewHolderFactory<ListItemSchedulesModel> createFactory(View convertView) {
		return new ViewHolder(convertView);
	}


	@Override
	public boolean isEnabled(int position) {
		// A row counts as enabled only when its schedule has at least one queue entry, so a doctor
		// with zero queues shows the count 0 and the list does not treat that row as clickable.
		return getItem(position).queues.size() > 0;
	}

	static class ViewHolder implements ViewHolderFactory<ListItemSchedulesModel> {

		@InjectView(R.id.register_schedule_dept)
		TextView dept;
		@InjectView(R.id.register_schedule_type)
		TextView type;
		@InjectView(R.id.register_schedule_number)
		TextView number;
		@InjectView(R.id.register_schedule_doctor_name)
		TextView name;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemSchedulesModel item, int position,
				FactoryAdapter<ListItemSchedulesModel> adapter) {

			name.setText(item.doctor_name);
			dept.setText(item.dept_name);
			type.setText(item.doctor_title);
			// The number column is the size of queues; for example, three queue entries display
			// "3".
			number.setText(String.valueOf(item.queues.size()));
		}
	}

	static class HeaderViewHolder {
		@InjectView(R.id.sticky_header)
		TextView text;

		public HeaderViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
		
		public void init(ListItemSchedulesModel item) {
			// Header text is the order date and showWeek joined by two spaces.
			text.setText(item.order_date + "  " + item.showWeek);
		}
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {

		HeaderViewHolder holder;
		// A recycled header view gives back its holder from the tag, while a new view gets its
		// holder stored in the tag here so the next recycle can find it.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_sticky_header,
					parent, false);

			holder = new HeaderViewHolder(convertView);

			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}

		holder.init(getItem(position));

		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// StickyListHeaders starts a new header where this id changes between neighbouring rows,
		// so items with equal ids need to sit next to each other to share one header.
		return getItem(position).id;
	}

}
