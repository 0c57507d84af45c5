/*
 * Hosts a list fragment for one category. init reads the category id and name from the class_id
 * and class_name extras, or restores them from saved state. initUI then places
 * MedicineListFragment.newInstance(id) into list_container, and the header shows the name.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleListActivity extends BaseFragmentActivity {

	private static final String CLASS_ID = "class_id";
	private static final String CLASS_NAME = "class_name";
	int id;
	String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(name);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// If the class_id extra is absent, id falls back to 0, and that 0 is passed on to the
			// fragment.
			id = getIntent().getIntExtra(CLASS_ID, 0);
			name = getIntent().getStringExtra(CLASS_NAME);
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	private void initUI() {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.list_container,
                MedicineListFragment.newInstance(id)).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
