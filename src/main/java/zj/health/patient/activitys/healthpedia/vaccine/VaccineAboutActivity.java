/*
 * Shows vaccine notes as a list of title and content pairs. onCreate binds the list view, sets the
 * header and then fills an adapter from two parallel string-array resources.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class VaccineAboutActivity extends BaseActivity {

	@InjectView(R.id.list_view)
	ListView listview;
	/**
	 * The adapter is built once in init and is not rebuilt on later lifecycle calls.
	 */
	private DetailAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.vaccine_note_title);
		// init runs after ButterKnife.inject, because it uses listview and would get null
		// otherwise.
		init();
	}

	private void init() {
		// loadDetail pairs the title and content arrays, so the two resources need to line up item
		// for item.
		adapter = new DetailAdapter(this, ArrayResLoadUitls.loadDetail(this, R.array.vaccine_note_title, R.array.vaccine_note_content));
		listview.setAdapter(adapter);
	}
}
