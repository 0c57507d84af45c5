/*
 * Requests one encyclopedia entry through an AppHttpRequest, using the API name given to the
 * constructor and the entry id added by setParams, and turns the answer into a flat list of
 * DetailModel rows for the DetailFragment target. It serves the paging listener as a single page:
 * requestIndex sends the request, requestNext does nothing and hasMore is always false. setParams
 * must be called before requestIndex, so that the id goes out with the request.
 */
package zj.health.patient.activitys.healthpedia.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one encyclopedia entry, {"detail":[{"title":..,"content":..}]}, as title and content rows for a DetailFragment.
 */
public class EntryDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

    public EntryDetailTask(Activity activity, Object target, String api) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpRequest.setApiName(api);
    }

    public EntryDetailTask setParams(long id) {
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
        ((DetailFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray sections = obj.optJSONArray("detail");
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        // Each section yields two rows in order, type 0 for its title and then type 1 for its
        // content, so two sections give four rows: title, content, title, content.
        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.optJSONObject(i);
            add(models, 0, section.optString("title"));
            add(models, 1, section.optString("content"));
        }
        return models;
    }

    private static void add(ArrayList<DetailModel> models, int type, String text) {
        DetailModel model = new DetailModel();
        model.type = type;
        model.text = text;
        models.add(model);
    }
}
