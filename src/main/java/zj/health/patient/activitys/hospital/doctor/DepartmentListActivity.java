/*
 * Shows a department list under a search box. Submitting a search opens DoctorSearchActivity with
 * the entered text as "keyword". Choosing a department arrives as a DepartEvent on the Otto bus
 * and opens DoctorListActivity for it. The activity receives bus events only between onResume and
 * onPause.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

/**
 * 功能 科室列表
 */
public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R.string.depart_list_title).setHome();
        searchView = new CustomSearchView(this);
        // The same string serves as the empty message and the hint. Because verify always returns
        // true, every entered text reaches search.
        searchView.setEmpty(R.string.doctor_search_tip)
                .setOnSearchListener(this).setHint(R.string.doctor_search_tip);
        initUI();
    }

    private void initUI() {
        DepartClassFragment fragment = DepartClassFragment.newInstance(3, 2638L);
        // The fragment goes into R.id.list_container from the layout set in onCreate, so
        // setContentView must run before initUI.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    public void search(String text) {
        Intent intent = new Intent(this, DoctorSearchActivity.class);
        intent.putExtra("keyword", text);
        startActivity(intent);
    }

    @Override
    public boolean verify(String text) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with unregister in onPause, so DepartEvents are handled only
        // while this activity is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(this, DoctorListActivity.class);
        // DoctorListActivity.init reads these "class_id" and "class_name" extras.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
