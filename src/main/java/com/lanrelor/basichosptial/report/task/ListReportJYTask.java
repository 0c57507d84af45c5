/*
 * Loads a patient's list of lab test reports from "api.dyfb.examine.list" for ReportJYFragment,
 * one page at a time. Unlike the detail tasks, it uses AppHttpPageRequest: requestIndex starts
 * over through requestInit, requestNext asks for the following page, and the pager checks hasMore
 * between calls. Each page is parsed from the reply's "list" array and passed to the fragment's
 * onLoadFinish.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

@SuppressWarnings("unchecked")
public class ListReportJYTask extends RequestCallBackAdapter<ArrayList<ListItemJYModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemJYModel>> appHttpPageRequest;

    public ListReportJYTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("api.dyfb.examine.list");
    }

    /**
     * The patient id and name are added to the page request and stay on it for every later page.
     * Returns this for chaining.
     */
    public ListReportJYTask setParams(String id, String name) {
        appHttpPageRequest.add("patient_id", id);
        appHttpPageRequest.add("patient_name", name);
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
        // Hands the page request's isEnd() result to the pager unchanged.
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemJYModel> t) {
        // The target must be a ReportJYFragment, or this cast throws.
        ReportJYFragment fragment = (ReportJYFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJYModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // Each page gets a new list, which is handed to ParseUtil.parseList to fill. parseList's
        // own return value is ignored, so this list is what the fragment receives.
        ArrayList<ListItemJYModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemJYModel.class);
        return datas;
    }
}
