/*
 * Shows a searchable list of departments for one room and clinic date, loaded through
 * ListRegisterDepartTask with those two values. The host activity builds it with newInstance and
 * hands over a search view before adding it. The adapter made later hooks up that view's filter. A
 * tap posts a RegisterDepartEvent on the shared bus instead of calling the host directly, so the
 * host reacts only while it is registered.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 科室列表
 */
public class DepartListFragment extends ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {

    @InjectExtra("clinic_date")
    String clinic_date;

    @InjectExtra("room_id")
    String room_id;

    private CustomSearchView searchView;

    public static DepartListFragment newInstance(String room_id, String clinic_date) {
        DepartListFragment f = new DepartListFragment();
        Bundle b = new Bundle();
        b.putString("room_id", room_id);
        b.putString("clinic_date", clinic_date);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes savedInstanceState to BundleInjector so that saved values can replace the fields
        // after the fragment is recreated.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(R.string.list_no_data);
    }

    /**
     * Must be called before createAdapter runs; a later call leaves the adapter's filter
     * unattached.
     */
    public void setSearchView(CustomSearchView view) {
        this.searchView = view;
    }

    @Override
    protected List<ListItemRegisterDepartModel> createListData() {
        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The loader is built with the current room_id and clinic_date, so both must be set before
        // loading starts.
        return new ListRegisterDepartTask(getActivity(), this).setParams(room_id, clinic_date);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(List<ListItemRegisterDepartModel> listModels) {
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(getActivity(), listModels);
        // Without a search view the list still works, just unfiltered.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps are ignored unless isUsable() is true; the event carries dept_id as the department
        // code.
        if (isUsable()) {
            ListItemRegisterDepartModel departModel = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new Events.RegisterDepartEvent(departModel.dept_id, departModel.dept_name));
        }
    }
}
