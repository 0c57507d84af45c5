/*
 * Shows doctor search results and lets the user search again without leaving the screen. The first
 * keyword comes from the "keyword" extra, which DepartmentListActivity sets, or from saved state.
 * A DoctorSearchFragment built from it fills the list. A new search updates the fragment's keyword
 * and its existing loader, then forces a reload.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.dyfb.R;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

/**
 * 功能 医生搜索
 */
public class DoctorSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private static final String KEYWORD = "keyword";
    /**
     * Current keyword. It prefills the search box and is compared with each new search.
     */
    String keywrod;
    private DoctorSearchFragment fragment;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // init must run first because initUI and setText both read keywrod.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.doctor_list_title);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false).setText(keywrod).setEmpty(R.string.doctor_search_tip)
                .setHint(R.string.doctor_search_tip).setOnSearchListener(this);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            keywrod = getIntent().getStringExtra(KEYWORD);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        // A new fragment is created on every onCreate and replaces whatever occupies the
        // container.
        fragment = DoctorSearchFragment.newInstance(keywrod);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void search(String text) {
        // Runs only for a different text, so repeating the current search does not reload. The
        // loader was built with the old keyword, so it gets the new one as well as the fragment.
        // The cast relies on DoctorSearchFragment.createLoader returning a DoctorSearchListTask.
        if (fragment != null && !keywrod.equals(text)) {
            keywrod = text;
            fragment.setKeyword(text);
            ((DoctorSearchListTask) fragment.getLoader()).setParams(text);
            fragment.forceRefresh();
        }
    }

    @Override
    public boolean verify(String text) {
        // Accepting every text means any entry, including one equal to the current keyword,
        // reaches search.
        return true;
    }
}
