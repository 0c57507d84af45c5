/*
 * Shows vaccine search results for a keyword in a VaccineSearchFragment and lets the user search
 * again on the same screen. The keyword comes from the intent first, or is restored by Bundles
 * after recreation, and the fragment is built from it. A new search updates the fragment's keyword
 * and the loader's parameters, then forces a reload.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.dyfb.R;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;

public class VaccineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

	private CustomSearchView searchView;
	private static final String KEYWORD = "keyword";

	/**
	 * keywrod holds the current query; it is read by the search view and the fragment and replaced
	 * on each new search.
	 */
	String keywrod;
	private VaccineSearchFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		// init must run before initUI and the search view, because both use keywrod.
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.vaccine_search_title);
		searchView = new CustomSearchView(this);
		searchView.setText(keywrod).setEmpty(R.string.vaccine_search_tip).setHint(R.string.vaccine_search_tip).setOnSearchListener(this);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			keywrod = getIntent().getStringExtra(KEYWORD);
		} else {
			Bundles.restoreInstanceState(VaccineSearchActivity.this, savedInstanceState);
		}
	}

	private void initUI() {
		fragment = VaccineSearchFragment.newInstance(keywrod);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(VaccineSearchActivity.this, outState);
	}

	@Override
	public void search(String text) {
		// The same text as the current keyword is ignored, so repeating a query does not reload.
		if (fragment != null && !keywrod.equals(text)) {
			keywrod = text;
			fragment.setKeyword(text);
			((VaccineSearchListTask) fragment.getLoader()).setParams(text);
			fragment.forceRefresh();
		}
	}

	@Override
	public boolean verify(String text) {
		// Every text is accepted, so search decides alone whether to reload.
		return true;
	}

}
