package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one first-aid entry as title and content rows for a DetailFragment.
 */
public class FristAidDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

    public FristAidDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpPageRequest.setApiName("api.aid.detail");
    }

    public FristAidDetailTask setClass(long id) {
        appHttpPageRequest.add("id", id);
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
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<DetailModel> t) {
        ((DetailFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
        JSONObject json = obj.optJSONObject("aid");
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        parse(R.string.fristaid_detail_name, json, "name", models);
        parse(R.string.fristaid_detail_symptom, json, "symptom", models);
        parse(R.string.fristaid_detail_measure, json, "measure", models);
        parse(R.string.fristaid_detail_notice, json, "notice", models);
        return models;
    }

    private void parse(int title, JSONObject json, String key, ArrayList<DetailModel> models) {
        if (mActivity != null) {
            DetailModel titleModel = new DetailModel();
            titleModel.text = mActivity.getString(title);
            models.add(titleModel);
            DetailModel contentModel = new DetailModel();
            contentModel.type = 1;
            contentModel.text = json.optString(key);
            models.add(contentModel);
        }
    }
}
