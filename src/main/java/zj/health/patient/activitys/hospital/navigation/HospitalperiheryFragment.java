/*
 * Paged list fragment for one category of places around a point. newInstance stores flag,
 * longitude and latitude in the arguments. onCreate copies them into fields, and createLoader
 * builds a HospitalPeriheryListTask from them. The task calls onLoadFinish with each parsed list
 * and loadEnd with the message code of each finished request. Both post a HospitalPeriheryEvent on
 * the bus carrying the flag and whether the list is empty. Tapping a row posts the row's
 * coordinates as a LocationEvent.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemHospitalPeriheryAdapter;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The places of one category near the hospital. Each answer is posted as a HospitalPeriheryEvent
 * (status 0), the end of each load as another (200 answered, -1 failed); a tap posts a LocationEvent.
 */
public class HospitalperiheryFragment extends PagedItemFragment<ListItemHospitalPeriheryModel> {
    /**
     * Category sent as "flag" on the request and also put into every event posted here.
     */
    int flag;
    double longitude;
    double latitude;

    /**
     * Arguments survive fragment recreation, so onCreate can always read the three values back.
     */
    public static HospitalperiheryFragment newInstance(int flag, double longitude, double latitude) {
        HospitalperiheryFragment f = new HospitalperiheryFragment();
        Bundle b = new Bundle();
        b.putInt("flag", flag);
        b.putDouble("longitude", longitude);
        b.putDouble("latitude", latitude);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flag = getArguments().getInt("flag");
        longitude = getArguments().getDouble("longitude");
        latitude = getArguments().getDouble("latitude");
    }

    /**
     * Only the field changes. The flag goes onto a task when createLoader builds it, so a task
     * already built keeps the value it was given.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.hospital_perihery_nodata);
    }

    @Override
    protected List<ListItemHospitalPeriheryModel> createListData() {
        return new ArrayList<ListItemHospitalPeriheryModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The flag goes on first, then longitude and latitude, all three read from the arguments
        // in onCreate.
        return new HospitalPeriheryListTask(getActivity(), this).setParams(flag).setLocation(longitude, latitude);
    }

    @Override
    protected FactoryAdapter<ListItemHospitalPeriheryModel> createAdapter(List<ListItemHospitalPeriheryModel> items) {
        return new ListItemHospitalPeriheryAdapter(getActivity(), items);
    }

    @Override
    public void onLoadFinish(List<ListItemHospitalPeriheryModel> data) {
        super.onLoadFinish(data);
        // Status 0 marks a data event; the empty flag is true for a null list or a list with no
        // items.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(0, flag, data, data == null || data.isEmpty()));
    }

    /** Called after each load with how it ended: 200 answered, -1 failed. */
    public void loadEnd(int status) {
        // No data travels here; emptiness comes from the adapter, so it counts every row shown,
        // not only the last page.
        BusProvider.getInstance().post(new HospitalPeriheryEvent(status, flag, null, getListAdapter().isEmpty()));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // When isUsable is false, a tap posts nothing beyond the base handling.
        if (isUsable()) {
            ListItemHospitalPeriheryModel model = (ListItemHospitalPeriheryModel) l.getItemAtPosition(position);
            // LocationEvent takes latitude first, the reverse of newInstance's order.
            BusProvider.getInstance().post(new LocationEvent(model.latitude, model.longitude));
        }
    }
}
