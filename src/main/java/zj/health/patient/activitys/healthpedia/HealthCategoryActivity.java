/*
 * Shows the health encyclopedia menu: a list of icon-and-text categories built from three array
 * resources, where tapping an entry opens that category's screen. onCreate sets the layout and
 * injects listview before initDate runs. initDate sets the adapter and this activity as the click
 * listener, then loads the items. onItemClick turns the tapped position into the activity to
 * start.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class HealthCategoryActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	@InjectView(R.id.list_view)
	ListView listview;
	private ListIemCategoryAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		ButterKnife.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.health_padia_title_text);
		initDate();
	}

	private void initDate() {
		adapter = new ListIemCategoryAdapter(this,
				R.layout.list_item_image_category);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		ArrayList<ListItemIcoCategoryModel> datas = ArrayResLoadUitls
				.loadCategoryRes(getApplicationContext(),
						R.array.health_padia_category_type,
						R.array.health_padia_category_text,
						R.array.health_padia_category_image);
		adapter.setItems(datas);
		datas.clear();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = null;
		// Positions are fixed: 0 disease, 1 medicine, 2 first aid, 3 assay, 4 tools, 5 vaccine.
		// They match the order of entries in the category arrays, so reordering those arrays means
		// changing these cases.
		switch (position) {
		case 0:
			intent = new Intent(this, DiseaseCategroyListActivity.class);
			break;
		case 1:
			intent = new Intent(this, MedicineCategroyListActivity.class);
			break;
		case 2:
			intent = new Intent(this, FristAidFristListActivity.class);
			break;
		case 3:
			intent = new Intent(this, AssayCategoryActivity.class);
			break;
		case 4:
			intent = new Intent(this, ToolListActivity.class);
			break;
		case 5:
			intent = new Intent(this, VaccineActivity.class);
			break;
		}
		// Any position outside 0 to 5 leaves intent null, so the tap does nothing.
		if (intent != null)
			startActivity(intent);
	}
}
