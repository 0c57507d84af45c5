/*
 * Sends a phone validation request to api.dyfb.regist.valid, with a type fixed at construction and
 * a phone number set through setParams, and expects no data back. It uses a single AppHttpRequest,
 * so requestNext does nothing, hasMore is always false, parse returns null and result ignores its
 * argument.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    private AppHttpRequest<Void> appHttpRequest;

    /**
     * type stays fixed for the life of the task. The phone number is added separately through
     * setParams.
     */
    public PhoneValidTask(Activity activity, Object target, String type) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<Void>(activity, this);
        appHttpRequest.setApiName("api.dyfb.regist.valid");
        appHttpRequest.add("type", type);
    }

    public PhoneValidTask setParams(String phone) {
        appHttpRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        // Unlike the list tasks, which return 0, this returns the user_sms_msg string resource id.
        return R.string.user_sms_msg;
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
    public void result(Void data) {
    }

    @Override
    public Void parse(JSONObject response) throws AppPaserException {
        return null;
    }

}
