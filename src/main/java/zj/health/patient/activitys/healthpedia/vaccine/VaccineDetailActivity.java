/*
 * Shows one vaccine entry in a DetailFragment. The id and name come from the launching intent on
 * first creation, and Icepick's Bundles restore them after recreation. They are saved again in
 * onSaveInstanceState. The id selects the fragment's content and the name becomes the header
 * title.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;

public class VaccineDetailActivity extends BaseFragmentActivity {
	private static final String CLASS_ID = "class_id";
	private static final String CLASS_NAME = "class_name";
	/**
	 * The id defaults to 0 when the intent has no class_id extra.
	 */
	long id;
	String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		// init has to come before initUI and the header, because both read id and name.
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(name);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			id = getIntent().getLongExtra(CLASS_ID, 0);
			name = getIntent().getStringExtra(CLASS_NAME);
		} else {
			Bundles.restoreInstanceState(VaccineDetailActivity.this, savedInstanceState);
		}
	}

	private void initUI() {
		// replace is called on every onCreate, so a recreated activity builds a new fragment
		// instead of adding a second one.
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(id, 4)).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(VaccineDetailActivity.this, outState);
	}

}
