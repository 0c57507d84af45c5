package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.healthpedia.assay.task.AssayDetailTask;
import zj.health.patient.activitys.healthpedia.disease.task.DiseaseDetailTask;
import zj.health.patient.activitys.healthpedia.fristaid.task.FristAidDetailTask;
import zj.health.patient.activitys.healthpedia.medicine.task.MedicineDetailTask;
import zj.health.patient.activitys.healthpedia.vaccine.task.VaccineDetailTask;
import zj.health.patient.adapter.DetailAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

/**
 * One encyclopedia entry or vaccine as title and content rows; type picks the detail task.
 */
public class DetailFragment extends PagedItemMultiTypeFragment<DetailModel> {
    public static final int DISEASE = 0;
    public static final int MEDICINE = 1;
    public static final int FRIST_AID = 2;
    public static final int ASSAY = 3;
    public static final int VACCINE = 4;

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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.detail_nodata);
    }

    @Override
    protected List<DetailModel> createListData() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        switch (type) {
        case DISEASE:
            return new DiseaseDetailTask(getActivity(), this).setClass(id);
        case MEDICINE:
            return new MedicineDetailTask(getActivity(), this).setClass(id);
        case FRIST_AID:
            return new FristAidDetailTask(getActivity(), this).setClass(id);
        case ASSAY:
            return new AssayDetailTask(getActivity(), this).setClass(id);
        default:
            return new VaccineDetailTask(getActivity(), this).setClass(id);
        }
    }

    @Override
    protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
        return new DetailAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.detail_load_more;
    }
}
