package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * A single unpaged request: requestNext does nothing and hasMore is always false.
 */
public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    private AppHttpRequest<Void> appHttpPageRequest;

    /**
     * type stays fixed for the life of the task. The phone number is added separately through
     * setParams.
     */
    public PhoneValidTask(Activity activity, Object target, String type) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<Void>(activity, this);
        appHttpPageRequest.setApiName("api.dyfb.regist.valid");
        appHttpPageRequest.add("type", type);
    }

    public PhoneValidTask setParams(String phone) {
        appHttpPageRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        // The success value is a string resource id, unlike the 0 the other tasks return.
        return R.string.user_sms_msg;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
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
