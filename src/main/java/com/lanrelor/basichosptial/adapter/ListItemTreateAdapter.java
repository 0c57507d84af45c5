/*
 * Lists treatment cards, each row showing the name, phone, card number and ID number beside a
 * right-hand view of configurable width. A left area fills the rest of the row. Tapping the
 * right-hand view posts a TreatCardEvent to the bus from BusProvider, carrying the row's position
 * and card details, and subscribers to that event handle the action.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemTreateCard;

public class ListItemTreateAdapter extends FactoryAdapter<ListItemTreateCard> {

	/**
	 * Pixel width applied to each row's right view. The two-argument constructor passes 0, which
	 * gives that view zero width.
	 */
	static int width = 0;
	
	public ListItemTreateAdapter(Context context, List<ListItemTreateCard> datas) {
		this(context, datas, 0);
	}
	
	/**
	 * @param width 右侧按钮的宽度
	 */
	public ListItemTreateAdapter(Context context,
			List<ListItemTreateCard> datas, int width) {
		super(context, datas);

		this.width = width;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_treate_card;
	}

	@Override
	protected ViewHolderFactory<ListItemTreateCard> createFactory(View convertView) {
	    return new ViewHolder(convertView);
	}


	
	static class ViewHolder implements ViewHolderFactory<ListItemTreateCard> {

		@InjectView(R.id.key)
		TextView key;
		
		@InjectView(R.id.value)
		TextView value;
		
		@InjectView(R.id.value_1)
		TextView value1;
		
		@InjectView(R.id.value_2)
		TextView value2;
		
		@InjectView(R.id.item_left)
		View left;
		
		@InjectView(R.id.item_right)
		View right;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
    	public void init(final ListItemTreateCard item, final int position,
				FactoryAdapter<ListItemTreateCard> adapter) {
			key.setText(item.name);
			value.setText(item.phone);
			value1.setText(item.treate_card);
			value2.setText(item.id_card);
			
			
			// LinearLayout params assume item_left and item_right sit inside a LinearLayout. Left
			// fills the space; right gets the fixed width, so width=120 gives a 120-pixel right
			// view.
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			left.setLayoutParams(lp1);
			
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
			right.setLayoutParams(lp2);
			
			
			
			// A new listener is set on each bind, replacing the one from the row's previous item,
			// so a recycled row reports the position and card it now shows.
			right.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					TreatCardEvent ev = new TreatCardEvent();
					ev.positoin = position;
					ev.name = item.name;
					ev.id = item.id;
					ev.treate_card = item.treate_card;
					ev.phone = item.phone;
					ev.id_card = item.id_card;
					BusProvider.getInstance().post(ev);
				}
			});
		
		}
	}
	
	/**
	 * Event posted on the bus when a row's right view is clicked. Its fields are copied from the
	 * bound ListItemTreateCard, and positoin holds the adapter position captured at bind time.
	 */
	public static class TreatCardEvent{
		public String name;
		public String id;
		public String treate_card;
		public String phone;
	    public String id_card;
	    public int positoin;
	}
}
