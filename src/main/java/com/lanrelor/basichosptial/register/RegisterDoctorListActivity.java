/*
 * Lists the doctors of one department in a fragment and, when one is chosen, opens
 * RegisterSubmitActivity. The department name, code, date and week sit in four optional-extra
 * fields; the code goes to DoctorListFragment and the rest is forwarded on selection. The choice
 * arrives as a RegisterDepartEvent on the shared bus, which this activity listens to only between
 * onResume and onPause.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;

import zj.health.dyfb.R;
import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDoctorListActivity extends BaseFragmentActivity {
    // 科室名称
    @InjectExtra(value = "dept_name")
    @Optional
    String dept_name;
    // 科室代码
    @InjectExtra(value = "dept_code")
    @Optional
    String dept_code;
    // 挂号时间
    @InjectExtra(value = "clinic_date")
    @Optional
    String clinic_date;
    // 星期
    @InjectExtra(value = "week_name")
    @Optional
    String week_name;

    private DoctorListFragment f;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the four fields before they are read just below for the title and the fragment.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(dept_name);
        f = DoctorListFragment.newInstance(dept_code);
        replace(f, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleInjector.saveInstanceState(this, outState);
    }

    /**
     * Swaps f into list_container; with isBack false, as in onCreate, the transaction is not added
     * to the back stack, so back leaves the activity rather than removing the fragment.
     */
    private void replace(DoctorListFragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events posted while the activity is
        // paused are not delivered to it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("doctor_id", event.dept_code);
        intent.putExtra("doctor_name", event.dept_name);
        intent.putExtra("clinic_date", clinic_date);
        intent.putExtra("week_name", week_name);
        intent.putExtra("dept_name", dept_name);
        startActivity(intent);
    }
}
