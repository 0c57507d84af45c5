/*
 * Paged list of possible diseases for a string of symptom ids and a string of question option ids.
 * newInstance stores both strings in the arguments under the two keys. createLoader reads them
 * back each time it builds a PossibleDiseaseListTask, and that task calls onLoadFinish on this
 * fragment with each parsed page. createListData and createAdapter supply the empty list and the
 * row adapter for the base paged fragment.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.activitys.symptom.task.PossibleDiseaseListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemPossibleDiseaseAdapter;
import zj.health.patient.model.ListItemPossibleDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the diseases that the given symptoms point to.
 */
public class PossiableDiseaseFragment extends PagedItemFragment<ListItemPossibleDiseaseModel> {

    /**
     * Argument keys: newInstance writes them and createLoader reads them, so each pair must stay
     * equal.
     */
    private static final String SYMPTOM_ID_LIST = "symptom_id_list";
    private static final String QUESTION_OPTION_ID_LIST = "question_option_id_list";

    /**
     * Either string may be empty; it goes to the request exactly as given.
     */
    public static PossiableDiseaseFragment newInstance(String symptomIdList, String questionOptionIdList) {
        Bundle args = new Bundle();
        args.putString(SYMPTOM_ID_LIST, symptomIdList);
        args.putString(QUESTION_OPTION_ID_LIST, questionOptionIdList);
        PossiableDiseaseFragment f = new PossiableDiseaseFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.symptom_disease_empty);
    }

    @Override
    public int getLoadingText() {
        // The loading text uses an article string resource.
        return R.string.acticle_load_more;
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Arguments are read on every call, so a rebuilt loader gets the same two strings.
        return new PossibleDiseaseListTask(getActivity(), this).setParams(
                getArguments().getString(SYMPTOM_ID_LIST),
                getArguments().getString(QUESTION_OPTION_ID_LIST));
    }

    @Override
    protected List<ListItemPossibleDiseaseModel> createListData() {
        return new ArrayList<ListItemPossibleDiseaseModel>();
    }

    @Override
    protected FactoryAdapter<ListItemPossibleDiseaseModel> createAdapter(List<ListItemPossibleDiseaseModel> items) {
        return new ListItemPossibleDiseaseAdapter(getActivity(), items);
    }
}
