/*
 * Shows one department's doctors as a list. newInstance puts the department code into the
 * arguments, and createLoader reads it straight from there into a ListRegisterDoctorTask.
 * ListItemRegisterDoctorListAdapter renders the loaded rows. Tapping a row posts an
 * Events.RegisterDepartEvent on the shared bus, built from the doctor's id and name, and the
 * event's subscriber decides what happens next.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDoctorListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctorModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDoctorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 医生列表
 */
public class DoctorListFragment extends ItemListFragment<List<ListItemRegisterDoctorModel>, ListItemRegisterDoctorModel> {

    public static DoctorListFragment newInstance(String dept_code) {
        DoctorListFragment f = new DoctorListFragment();
        Bundle b = new Bundle();
        b.putString("dept_code", dept_code);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(R.string.list_no_data);
    }

    @Override
    protected List<ListItemRegisterDoctorModel> createListData() {
        return new ArrayList<ListItemRegisterDoctorModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The argument is read here instead of being cached in onCreate, so there is no field that
        // must be kept in step with the arguments.
        return new ListRegisterDoctorTask(getActivity(), this).setParams(getArguments().getString("dept_code"));
    }

    @Override
    public int getLoadingText() {
        // Returns 0 where the other list fragments return a string resource id.
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDoctorModel> createAdapter(List<ListItemRegisterDoctorModel> items) {
        return new ListItemRegisterDoctorListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // isUsable is checked first, so nothing is posted when the base fragment reports that it
        // is not usable.
        if (isUsable()) {
            ListItemRegisterDoctorModel model = (ListItemRegisterDoctorModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new Events.RegisterDepartEvent(model.doctor_id, model.doctor_name));
        }
    }
}
