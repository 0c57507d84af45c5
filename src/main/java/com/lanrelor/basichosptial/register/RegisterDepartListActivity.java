/*
 * Hosts the department list for one room and date, titled with the room name and topped by a
 * search box. It passes room_id and clinic_date into a DepartListFragment and listens on the bus
 * while resumed. When a department is tapped, it opens RegisterDoctorListActivity with that
 * department plus the date and week name.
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
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartListActivity extends BaseFragmentActivity {

    private HeaderView headerView;

    private DepartListFragment f;

    private CustomSearchView searchView;
    @InjectExtra("room_name")
    @Optional
    String room_name;
    @InjectExtra("clinic_date")
    @Optional
    String clinic_date;
    @InjectExtra("week_name")
    @Optional
    String week_name;

    @InjectExtra("room_id")
    @Optional
    String room_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the fragment is built, so restored values rather than stale ones reach
        // newInstance.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(room_name);
        searchView = new CustomSearchView(this).setGoneButton(true).setHint(R.string.register_search_depart);

        f = DepartListFragment.newInstance(room_id, clinic_date);
        // Set before replace commits, so the fragment can attach the search filter when it creates
        // its adapter.
        f.setSearchView(searchView);
        replace(f, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleInjector.saveInstanceState(this, outState);
    }

    /**
     * With isBack false the transaction skips the back stack, so Back leaves the activity instead
     * of removing the fragment.
     */
    private void replace(DepartListFragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so onItemClick gets events only between onResume and
        // onPause.
        BusProvider.getInstance().register(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
        Intent intent = new Intent(this, RegisterDoctorListActivity.class);
        intent.putExtra("dept_code", event.dept_code);
        intent.putExtra("dept_name", event.dept_name);
        // room_id and room_name are not forwarded; the next screen gets the department plus the
        // date and week name.
        intent.putExtra("clinic_date", clinic_date);
        intent.putExtra("week_name", week_name);
        startActivity(intent);
    }
}
