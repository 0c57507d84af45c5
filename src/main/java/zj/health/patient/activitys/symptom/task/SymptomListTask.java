/*
 * Fetches, in one request, the symptoms from "api.symptom.list" for a body part id, a sex and an
 * age, and hands them to the SymptomCheckActivity given as target. It has the paging listener
 * shape, but requestNext is empty and hasMore is always false. setParams must come before
 * requestIndex. parse fills a new list from the reply's "list" array.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.model.ListItemQuestionItem;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the symptoms of one body part for a sex (1 man, 2 woman) and an age.
 */
public class SymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestionItem>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<ListItemQuestionItem>> appHttpRequest;

    public SymptomListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<ListItemQuestionItem>>(activity, this);
        appHttpRequest.setApiName("api.symptom.list");
    }

    /**
     * sex is 1 or 2 as SymptomCheckActivity picks it; age is the string read from SharedPresUtils.
     */
    public SymptomListTask setParams(int partId, int sex, String age) {
        appHttpRequest.add("part_id", partId);
        appHttpRequest.add("sex", sex);
        appHttpRequest.add("age", age);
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
        // A single request; no page state is involved.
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
    public void result(ArrayList<ListItemQuestionItem> t) {
        SymptomCheckActivity activity = (SymptomCheckActivity) getTarget();
        // onLoadFinish then rebuilds the list adapter and marks the rows already checked.
        activity.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemQuestionItem> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemQuestionItem> datas = new ArrayList<ListItemQuestionItem>();
        // datas is returned, not the result of parseList.
        ParseUtil.parseList(datas, list, ListItemQuestionItem.class);
        return datas;
    }
}
