/*
 * Sends a trial order to api.dyfb.test.order using part of a RegisterInfoModel and passes the
 * reply, as seven strings, to RegisterSubmitActivity.onLoadFinish. Like RegisterSubmitTask, it
 * makes one request with no paging. It sends fewer fields and reads them from the top level of the
 * response instead of from an obj object.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTestTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpRequest;

    public RegisterSubmitTestTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpRequest.setApiName("api.dyfb.test.order");
    }

    public RegisterSubmitTestTask setParams(RegisterInfoModel info) {
        // Fields are renamed on the way out: schedult_id is sent as id and queue_no is sent as
        // treate_card.
        appHttpRequest.add("id", info.schedult_id);
        appHttpRequest.add("treate_card", info.queue_no);
        appHttpRequest.add("name", info.name);
        appHttpRequest.add("phone", info.phone);
        appHttpRequest.add("valid", info.valid);
        appHttpRequest.add("id_card", info.idcard);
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
    public void result(String[] datas) {
        RegisterSubmitActivity activity = (RegisterSubmitActivity) getTarget();
        activity.onLoadFinish(datas);
    }

    @Override
    public String[] parse(JSONObject response) throws AppPaserException {
        // The amounts stay as raw strings without the fee_1 format. card_type is read with optInt,
        // which gives 0 when it is absent or not a number, and is then turned back into a string
        // so it fits the array.
        String[] infos = {response.optString("dept_name"),
                response.optString("doctor_name"),
                response.optString("hfje"),
                response.optString("zlje"),
                response.optString("end_je"),
                response.optString("time"),
                String.valueOf(response.optInt("card_type"))};
        return infos;
    }

}
