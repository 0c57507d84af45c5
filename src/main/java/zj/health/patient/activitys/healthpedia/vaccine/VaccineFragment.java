/*
 * Lists the vaccines for one baby's birth date and scope through VaccineListTask, shown with
 * ListItemVaccineAdapter and with their own empty text and loading text. On a first start the four
 * query values come from the arguments bundle; on re-creation the fragment restores its state
 * through Bundles, and onSaveInstanceState writes its state through Bundles. A tap does not open a
 * screen here: it posts a VaccineEvent with the vaccine's id and name on the shared bus.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.event.VaccineEvent;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Vaccines due within scope months for a baby born on year-month-day; a tap posts a VaccineEvent.
 */
public class VaccineFragment extends PagedItemFragment<ListItemVaccineModel> {
    long scope;
    long year;
    long month;
    long day;

    public static VaccineFragment newInstance(long scope, long year, long month, long day) {
        VaccineFragment f = new VaccineFragment();
        Bundle b = new Bundle();
        b.putLong("scope", scope);
        b.putLong("year", year);
        b.putLong("month", month);
        b.putLong("day", day);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only on a fresh start; on re-creation the fields are filled only
        // by Bundles.restoreInstanceState.
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            scope = b.getLong("scope");
            year = b.getLong("year");
            month = b.getLong("month");
            day = b.getLong("day");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shown when the list comes back with no vaccines.
        setEmptyText(R.string.vaccine_list_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so that the framework's own state and this fragment's state end up in
        // the same outState.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemVaccineModel> createListData() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Example: scope 6 sends scope=6 to "api.bacterin.list" together with the year, month and
        // day fields as they stand.
        return new VaccineListTask(getActivity(), this).setParams(scope, year, month, day);
    }

    @Override
    protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> items) {
        return new ListItemVaccineAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.vaccine_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // super runs first; the event is posted only when isUsable is true, and the row is read
        // back from the list by its position.
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new VaccineEvent(model.id, model.name));
        }
    }
}
