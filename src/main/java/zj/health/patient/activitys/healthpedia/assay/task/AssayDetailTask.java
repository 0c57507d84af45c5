package zj.health.patient.activitys.healthpedia.assay.task;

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
 * Loads one lab test as title and content rows for a DetailFragment.
 */
public class AssayDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

    public AssayDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpPageRequest.setApiName("api.assay.detail");
    }

    public AssayDetailTask setClass(long id) {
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
        JSONObject json = obj.optJSONObject("assay");
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        parse(R.string.assay_detail_name, json, "name", models);
        parse(R.string.assay_detail_normal_value, json, "normal_value", models);
        parse(R.string.assay_detail_meaning, json, "meaning", models);
        parse(R.string.assay_detail_notice, json, "notice", models);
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
