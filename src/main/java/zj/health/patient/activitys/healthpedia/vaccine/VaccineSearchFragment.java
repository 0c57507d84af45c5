/*
 * Shows a paged list of vaccines that match a search keyword, and opens VaccineDetailActivity for
 * a tapped row. The keyword comes from the fragment arguments on a fresh create, or Icepick's
 * Bundles restores the fragment's state on re-creation. setKeyword can replace it later. The list
 * data, adapter and loader come from the create methods that PagedItemFragment calls. createLoader
 * copies whatever keyword is set at that moment into a VaccineSearchListTask.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 功能 疫苗搜索页面
 */
public class VaccineSearchFragment extends PagedItemFragment<ListItemVaccineModel> {
    /**
     * Search text sent with the request. It stays null when the fragment was created without
     * arguments.
     */
    String keyword;

    public static VaccineSearchFragment newInstance(String keyword) {
        VaccineSearchFragment f = new VaccineSearchFragment();
        Bundle b = new Bundle();
        b.putString("keyword", keyword);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh create reads the arguments. On re-creation the saved state is used instead, so
        // the arguments are not read again.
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
     * Changes only this field. A loader that createLoader has already built keeps the keyword it
     * was given until it is updated too.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Text shown when the search returns no vaccines.
        setEmptyText(R.string.vaccine_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemVaccineModel> createListData() {
        return new ArrayList<ListItemVaccineModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The keyword is bound at construction through setParams. A later change to the field does
        // not reach this task by itself.
        return new VaccineSearchListTask(getActivity(), this).setParams(keyword);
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
        super.onListItemClick(l, v, position, id);
        // The isUsable guard keeps a tap from starting an activity when the fragment cannot do so.
        if (isUsable()) {
            ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), VaccineDetailActivity.class);
            // VaccineDetailActivity is expected to read the vaccine id and name under these
            // "class_id" and "class_name" keys.
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
