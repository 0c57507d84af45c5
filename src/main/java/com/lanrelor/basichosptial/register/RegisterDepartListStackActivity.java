/*
 * Loads a list of dates and rooms, shows it in a sticky-header list with a search filter, and
 * opens the department list for a tapped row. onCreate binds the views, sets the empty text,
 * builds the search box and starts ListRegisterDepartStackTask. The result arrives in
 * onLoadFinish, which builds the adapter. The empty text is marked gone while loading and shown
 * again once loading ends.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDateAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDateRoomModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartStackTask;
import com.yaming.analytics.Analytics;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.dyfb.R;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterDepartListStackActivity extends BaseLoadViewActivity<ArrayList<ListItemRegisterDateRoomModel>> implements AdapterView.OnItemClickListener {

	@InjectView(R.id.list_view)
	StickyListHeadersListView tree;
	@InjectView(R.id.emptyview)
	TextView empty;
	private ListItemRegisterDateAdapter adapter;
	private CustomSearchView searchView;
	
	String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before ButterKnife.inject, which throws if list_view or
		// emptyview is missing.
		setContentView(R.layout.layout_register_depart);
		ButterKnife.inject(this);
		// init uses the injected views, so it must come after inject.
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.disease_detail_class_name);
		searchView = new CustomSearchView(this);
        searchView.setGoneButton(true)
                .setHint(R.string.register_search_depart);
		
		// searchView is created before the request because onLoadFinish sets its filter.
		new ListRegisterDepartStackTask(this, this).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		empty.setText(R.string.list_no_data);
		// The list shows the empty text on its own whenever the adapter has no rows.
		tree.setEmptyView(empty);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
    public void show() {
		super.show();
		ViewUtils.setGone(empty, true);
    }

	@Override
    public void dismiss(Message message) {
		super.dismiss(message);
		ViewUtils.setGone(empty, false);
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		Analytics.onStartSession(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Analytics.onEndSession(this);
	}

	/**
	 * The ids the base activity uses for its loading view and its content view.
	 */
	@Override
	protected int loadResId() {
		return R.id.register_doctor_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}
	
    @Override
    public void onLoadFinish(ArrayList<ListItemRegisterDateRoomModel> data) {
	    // Each load replaces the adapter and hooks the search filter up to the new one.
	    adapter = new ListItemRegisterDateAdapter(this, data);
	    searchView.setFilter(adapter.getFilter());
	    tree.setAdapter(adapter);
	    tree.setOnItemClickListener(this);
    }
	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads the row from the list itself; the four extras match the optional fields
		// RegisterDepartListActivity injects.
		ListItemRegisterDateRoomModel model = (ListItemRegisterDateRoomModel) tree.getItemAtPosition(position);
		Intent intent = new Intent(this, RegisterDepartListActivity.class);
		intent.putExtra("clinic_date", model.clinic_date);
		intent.putExtra("week_name", model.week_name);
		intent.putExtra("room_id", model.room_id);
		intent.putExtra("room_name", model.room_name);
		startActivity(intent);
    }
}
