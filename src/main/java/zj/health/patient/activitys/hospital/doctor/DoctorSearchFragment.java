/*
 * Shows a paged list of doctors that match a search keyword, and opens DoctorDetailActivity for a
 * tapped row. The keyword comes from the fragment arguments on a fresh create, or from Icepick's
 * Bundles on re-creation. DoctorSearchActivity changes it through setKeyword when the user
 * searches again. PagedItemFragment obtains the list, adapter and loader from the create methods.
 * createLoader binds the keyword current at that moment to a DoctorSearchListTask.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 功能 医生搜索页面
 */
public class DoctorSearchFragment extends PagedItemFragment<ListItemDoctor> {
    /**
     * Search text sent with the request. It is null when no arguments were supplied.
     */
    String keyword;

    public static DoctorSearchFragment newInstance(String keyword) {
        DoctorSearchFragment f = new DoctorSearchFragment();
        Bundle b = new Bundle();
        b.putString("keyword", keyword);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh create. After re-creation the saved state supplies
        // the fields instead.
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            if (b != null) {
                keyword = b.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * Updates only this field. DoctorSearchActivity also passes the new text to the existing
     * loader before forcing a refresh.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Text shown when the search finds no doctors.
        setEmptyText(R.string.doctor_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The keyword is bound when the task is built. DoctorSearchActivity.search casts the
        // loader back to DoctorSearchListTask, so this type must stay.
        return new DoctorSearchListTask(getActivity(), this).setParams(keyword);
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
        // The isUsable guard skips starting an activity when the fragment is not in a usable
        // state.
        if (isUsable()) {
            ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
            // These keys are the ones DoctorDetailActivity.init reads to get the doctor id and
            // title.
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
