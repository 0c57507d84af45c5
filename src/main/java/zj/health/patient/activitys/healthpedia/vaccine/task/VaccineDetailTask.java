/*
 * Loads one vaccine's details from the "api.bacterin.detail" API and turns them into a flat list
 * of label and value rows for a DetailFragment. setParams adds the id, requestIndex sends the
 * request, and parse builds the rows from the "bacterin" object in the response. result then hands
 * the list to the target. There is only one page: requestNext does nothing and hasMore is always
 * false.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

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
 * 功能 疫苗详情信息
 */
public class VaccineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

    /**
     * Request built once in the constructor. Parameters added through setParams accumulate on it.
     */
    private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

    public VaccineDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpRequest.setApiName("api.bacterin.detail");
    }

    /**
     * Adds the "id" parameter and returns this for chaining. Call it before requestIndex so the id
     * goes out with the request.
     */
    public VaccineDetailTask setParams(long id) {
        appHttpRequest.add("id", id);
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
        appHttpRequest.request();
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
        // The target passed to the constructor must be a DetailFragment, or this cast throws
        // ClassCastException.
        DetailFragment f = (DetailFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
        JSONObject bacterin = obj.optJSONObject("bacterin");

        // The call order fixes the row order. Eight fields give sixteen rows: the name label at
        // index 0, its value at 1, the alphabet label at 2, and so on down to the memo value at
        // 15.
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        parse(R.string.vaccine_name, bacterin, "name", models);
        parse(R.string.vaccine_bacterin_alphabet, bacterin, "bacterin_alphabet", models);
        parse(R.string.vaccine_prophylaxis_disease, bacterin, "prophylaxis_disease", models);
        parse(R.string.vaccine_inoculation_position, bacterin, "inoculation_position", models);
        parse(R.string.vaccine_inoculation_way, bacterin, "inoculation_way", models);
        parse(R.string.vaccine_inoculation_count, bacterin, "inoculation_count", models);
        parse(R.string.vaccine_inoculation_dosage_count, bacterin, "inoculation_dosage_count", models);
        parse(R.string.vaccine_memo, bacterin, "memo", models);
        return models;
    }

    /**
     * Appends a pair of rows. First comes a label row with default type, holding the string
     * resource's text. Then comes a value row with type and contentType set to 1, holding
     * optString(key), which returns a string even when the key is absent. When mActivity is null
     * nothing is added, so parse can return an empty list.
     */
    private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> models) {
        if (mActivity != null) {
            DetailModel model = new DetailModel();
            model.text = mActivity.getString(resid);
            models.add(model);
            DetailModel contentModel = new DetailModel();
            contentModel.type = 1;
            contentModel.contentType = 1;
            contentModel.text = obj.optString(key);
            models.add(contentModel);
        }
    }

}
