/*
 * Sends a phone number to the api.regist.valid call and supplies R.string.user_sms_msg through
 * getSuccess. The task is typed on Void: parse returns null and result does nothing, so only the
 * success or failure of the request matters. It makes a single request with no paging.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener{
    private AppHttpRequest<Void> appHttpRequest;

    public PhoneValidTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<Void>(context, this);
        appHttpRequest.setApiName("api.regist.valid");
    }

    /**
     * The phone number is the only parameter; this returns the task so requestIndex can be
     * chained.
     */
    public PhoneValidTask setParams(String phone){
        appHttpRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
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
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }
}
