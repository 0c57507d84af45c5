/*
 * Lists the doctors for a type and department id through DoctorListTask, shown with
 * ListItemDoctorAdapter and with their own empty text and load-more text. newInstance puts both
 * values in the arguments bundle, and onCreate rereads them on every creation, so they survive
 * re-creation without saved state. A tap does not open a screen here: it posts a DoctorEvent with
 * the doctor's id and name on the shared bus.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The doctors of one department; a tap posts a DoctorEvent.
 */
public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {
    int type;
    long departId;

    public static DoctorListFragment newInstance(int type, long departId) {
        DoctorListFragment f = new DoctorListFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        // Stored under "dept_id", and onCreate must read it back under that same key.
        b.putLong("dept_id", departId);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        departId = getArguments().getLong("dept_id");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shown when the department's list comes back empty.
        setEmptyText(R.string.doctor_list_nodata);
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new DoctorListTask(getActivity(), this).setParams(type, departId);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.doctor_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // super runs first; the event is posted only while isUsable is true, and the row is read
        // back from the list by its position.
        if (isUsable()) {
            ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new DoctorEvent(model.id, model.name));
        }
    }
}
