/*
 * Hosts a PossiableDiseaseFragment built from two id-list strings. On first creation init reads
 * symptom_id_list and question_option_id_list from the launching Intent's extras. After recreation
 * it calls Bundles.restoreInstanceState instead, and onSaveInstanceState calls
 * Bundles.saveInstanceState. The header's back action is set to SymptomCheckActivity.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.dyfb.R;
import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class PossibleDiseaseListActivity extends BaseFragmentActivity{

	String symptom_id_list;
	String question_option_id_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.symptom_possible_disease).setBackClass(SymptomCheckActivity.class,true);
		// init must run before the fragment is created, because newInstance receives the two
		// strings that init fills in.
		init(savedInstanceState);
        // replace runs on every onCreate, including recreation, so a fragment restored into
        // list_container is swapped for a new one.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptom_id_list,question_option_id_list));
        ft.commit();
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			symptom_id_list = getIntent().getStringExtra("symptom_id_list");
			question_option_id_list = getIntent().getStringExtra(
					"question_option_id_list");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

}
