/*
 * Fetches one inspection report's details from the "api.cz.inspect.details" API and turns the
 * reply into two labelled rows for ReportJCDetailActivity. setParams fills in the request fields,
 * requestIndex sends the request, parse maps the JSON reply to rows, and result passes those rows
 * to the target's onLoadFinish. The task serves a single page only: requestNext does nothing and
 * hasMore returns false, so a pager never asks for more.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

@SuppressWarnings("unchecked")
public class JCDetailTask extends RequestCallBackAdapter<ArrayList<KeyValueModel>> implements ListPagerRequestListener {
    /**
     * Built once in the constructor with this task as its callback, so the reply comes back
     * through parse and result.
     */
    private AppHttpRequest<ArrayList<KeyValueModel>> appHttpRequest;

    public JCDetailTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<ArrayList<KeyValueModel>>(context, this);
        appHttpRequest.setApiName("api.cz.inspect.details");
    }

    /**
     * Call this before requestIndex, because the request is sent with whatever fields it holds at
     * that point. It returns this so the two calls can be chained.
     */
    public JCDetailTask setParams(String id, String exam_no, String exam_class, String exam_sub_class) {
        appHttpRequest.add("exam_no", exam_no);
        appHttpRequest.add("exam_class", exam_class);
        appHttpRequest.add("exam_sub_class", exam_sub_class);
        appHttpRequest.add("patient_id", id);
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
    public void result(ArrayList<KeyValueModel> t) {
        // The target given to the constructor must be a ReportJCDetailActivity, or this cast
        // throws ClassCastException.
        ReportJCDetailActivity context = (ReportJCDetailActivity) getTarget();
        context.onLoadFinish(t);
    }

    @Override
    public ArrayList<KeyValueModel> parse(JSONObject obj) throws AppPaserException {
        // Reads the nested "obj" object. The list always holds exactly two rows, impression first
        // and description second, each with type 1 and a string-resource label.
        JSONObject result = obj.optJSONObject("obj");
        ArrayList<KeyValueModel> datas = new ArrayList<>();
        KeyValueModel model = new KeyValueModel();
        model.key(R.string.report_jc_impression);
        model.value(result, "impression");
        model.type = 1;
        datas.add(model);
        KeyValueModel model1 = new KeyValueModel();
        model1.type = 1;
        model1.key(R.string.report_jc_description);
        model1.value(result, "description");
        datas.add(model1);
        return datas;
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
