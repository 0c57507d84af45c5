/*
 * Shows one encyclopedia entry as a list of DetailModel rows. In createLoader, type picks the
 * loader: 4 uses VaccineDetailTask, MEDICINE uses MedicineDetailTask, and every other type uses
 * EntryDetailTask with the API name API[type] plus ".detail". newInstance puts id and type in the
 * arguments bundle, and onCreate reads them back from it, so they return whenever the fragment is
 * re-created.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.task.EntryDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

/**
 * One entry as title and content rows: a vaccine (type 4), a medicine, or another encyclopedia entry from API[type].
 */
public class DetailFragment extends PagedItemMultiTypeFragment<DetailModel> {
    public static final int DISEASE = 0;
    public static final int MEDICINE = 1;
    public static final int FRIST_AID = 2;
    public static final int ASSAY = 3;
    /**
     * Indexed by the type constants above; EntryListFragment appends ".list" and this class
     * appends ".detail", so ASSAY gives "api.assay.detail".
     */
    static final String[] API = {"api.disease", "api.drug", "api.aid", "api.assay"};

    long id;
    int type;

    public static DetailFragment newInstance(long id, int type) {
        DetailFragment f = new DetailFragment();
        Bundle b = new Bundle();
        b.putLong("id", id);
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong("id");
        type = getArguments().getInt("type");
    }

    @Override
    protected List<DetailModel> createListData() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Checked before API is indexed, because API has only four elements, at indexes 0 to 3.
        if (type == 4) {
            return new VaccineDetailTask(getActivity(), this).setParams(id);
        }
        if (type == MEDICINE) {
            return new MedicineDetailTask(getActivity(), this).setParams(id);
        }
        // Example: FRIST_AID with id 7 requests "api.aid.detail" with id=7.
        return new EntryDetailTask(getActivity(), this, API[type] + ".detail").setParams(id);
    }

    @Override
    protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
        return new DetailAdapter(getActivity(), items);
    }
}
