/*
 * Fetches the queue numbers open for one doctor from api.dyfb.no.list and delivers them to a
 * RegisterSubmitActivity. Callers pass doctor_id through setParams, which returns the task so
 * calls can be chained, and then call requestIndex. parse maps each element of the response's list
 * array to a ListItemRegisterNumModel, and result forwards that list.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterNumModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterNumTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterNumModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterNumModel>> appHttpPageRequest;

    public ListRegisterNumTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterNumModel>>(activity, this);
        appHttpPageRequest.setApiName("api.dyfb.no.list");
    }

    /**
     * doctor_id goes into the request built in the constructor, which both requestIndex and
     * requestNext send.
     */
    public ListRegisterNumTask setParams(String doctor_id) {
        appHttpPageRequest.add("doctor_id", doctor_id);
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
        appHttpPageRequest.requestMax();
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
    public void result(ArrayList<ListItemRegisterNumModel> data) {
        // The same activity type also receives RegisterSubmitTask results through
        // onLoadRegisterFinish, so this task uses its own callback, onLoadRegisterNumFinish. The
        // target must be a RegisterSubmitActivity, or the cast throws.
        RegisterSubmitActivity activity = (RegisterSubmitActivity) getTarget();
        activity.onLoadRegisterNumFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterNumModel> parse(JSONObject response) throws AppPaserException {
        // optJSONArray returns null rather than throwing when "list" is missing.
        JSONArray list = response.optJSONArray("list");
        ArrayList<ListItemRegisterNumModel> datas = new ArrayList<ListItemRegisterNumModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterNumModel.class);
        return datas;
    }

}
