/*
 * Pages through "api.symptom.disease" for a symptom id string and a question option id string.
 * Each parsed page of ListItemPossibleDiseaseModel goes to the PossiableDiseaseFragment given as
 * target. setParams adds both strings to the request made in the constructor. requestIndex starts
 * with requestInit, and requestNext asks for the next page. parse creates its own list, fills it
 * through ParseUtil, and result forwards it.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.model.ListItemPossibleDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads, page by page, the diseases that the checked symptoms point to, most matching first.
 */
public class PossibleDiseaseListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleDiseaseModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemPossibleDiseaseModel>> appHttpPageRequest;

    public PossibleDiseaseListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPossibleDiseaseModel>>(activity, this);
        appHttpPageRequest.setApiName("api.symptom.disease");
    }

    /**
     * For example "12,5" and "" as SymptomCheckActivity sends them; call this before the first
     * request.
     */
    public PossibleDiseaseListTask setParams(String symptomIdList, String questionOptionIdList) {
        appHttpPageRequest.add("symptom_id_list", symptomIdList);
        appHttpPageRequest.add("question_option_id_list", questionOptionIdList);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        // Passes on isEnd as it is.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemPossibleDiseaseModel> t) {
        // The cast throws unless the target is a PossiableDiseaseFragment.
        PossiableDiseaseFragment fragment = (PossiableDiseaseFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemPossibleDiseaseModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemPossibleDiseaseModel> datas = new ArrayList<ListItemPossibleDiseaseModel>();
        // The return value of parseList is not used; datas, the list passed in, is what this
        // method returns.
        ParseUtil.parseList(datas, list, ListItemPossibleDiseaseModel.class);
        return datas;
    }
}
