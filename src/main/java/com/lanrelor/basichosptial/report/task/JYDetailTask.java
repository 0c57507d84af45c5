/*
 * Fetches the items of one lab test report from "api.dyfb.examine.details" and hands them to
 * ReportJYDetailActivity. setParams fills in the request, requestIndex sends it once, parse turns
 * the reply's "list" array into JYItemModel objects through ParseUtil, and result delivers them.
 * Paging is off: requestNext is empty and hasMore returns false.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

@SuppressWarnings("unchecked")
public class JYDetailTask extends RequestCallBackAdapter<ArrayList<JYItemModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<JYItemModel>> appHttpRequest;

    public JYDetailTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<>(context, this);
        appHttpRequest.setApiName("api.dyfb.examine.details");
    }

    /**
     * Adds the request fields and returns this, so the call can be chained straight into
     * requestIndex.
     */
    public JYDetailTask setParams(String lab_no, String test_no, String specimen, String notes_for_spcm, String requested_date_time) {
        appHttpRequest.add("exma_no", test_no);
        appHttpRequest.add("specimen", specimen);
        appHttpRequest.add("notes_for_spcm", notes_for_spcm);
        appHttpRequest.add("requested_date_time", requested_date_time);
        appHttpRequest.add("lab_no", lab_no);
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
    public void result(ArrayList<JYItemModel> t) {
        // The target must be a ReportJYDetailActivity; any other type makes this cast throw.
        ReportJYDetailActivity context = (ReportJYDetailActivity) getTarget();
        context.onLoadFinish(t);
    }

    @Override
    public ArrayList<JYItemModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray yields null when "list" is absent or is not an array. The result is
        // whatever ParseUtil.parseList builds, since no existing list is passed in.
        JSONArray list = obj.optJSONArray("list");
        return ParseUtil.parseList(null, list, JYItemModel.class);
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
