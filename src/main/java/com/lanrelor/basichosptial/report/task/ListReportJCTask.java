/*
 * Runs the paged exam report request for one ReportJCFragment. The constructor fixes the API name,
 * and setParams adds the patient id as "patient_id". requestIndex and requestNext load the first
 * and later pages. parse maps the "list" array to ListItemJCModel rows, and result hands each page
 * to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads a patient's exam report list page by page and hands each page to a ReportJCFragment.
 */
@SuppressWarnings("unchecked")
public class ListReportJCTask extends RequestCallBackAdapter<ArrayList<ListItemJCModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemJCModel>> appHttpPageRequest;

    public ListReportJCTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("api.cz.inspect.list");
    }

    /**
     * Returns this so that the call can be chained onto the constructor, as ReportJCFragment does.
     */
    public ListReportJCTask setParams(String id) {
        appHttpPageRequest.add("patient_id", id);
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
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemJCModel> t) {
        // getTarget returns the object given to the constructor; anything other than a
        // ReportJCFragment makes this cast throw.
        ReportJCFragment fragment = (ReportJCFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJCModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        // A new list is made for each response, so each page is handed over on its own.
        ArrayList<ListItemJCModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemJCModel.class);
        return datas;
    }
}
