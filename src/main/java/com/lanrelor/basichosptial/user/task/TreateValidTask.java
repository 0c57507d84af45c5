/*
 * Sends a name, treate_card and id_card to the api.dyfb.user.examine.valid endpoint as a single
 * request. The constructor builds the AppHttpRequest with this task as its callback, setParams
 * fills it, and requestIndex sends it, so setParams must come before requestIndex. The reply is
 * not turned into data: parse yields null and result does nothing.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 就诊卡信息验证
 */
public class TreateValidTask extends RequestCallBackAdapter<Void> implements
        ListPagerRequestListener {

    public TreateValidTask(Activity context, Object target) {
        super(context, target);

        appHttpRequest = new AppHttpRequest<Void>(context, this);

        appHttpRequest.setApiName("api.dyfb.user.examine.valid");
    }

    /**
     * Returns this so the call can be chained before requestIndex.
     */
    public TreateValidTask setParams(String name, String treate_card,
            String id_card) {
        this.appHttpRequest.add("name", name);
        this.appHttpRequest.add("treate_card", treate_card);
        this.appHttpRequest.add("id_card", id_card);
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

    /**
     * Paging is not used: requestNext does nothing and hasMore is always false.
     */
    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(Void response) {

    }

    @Override
    public Void parse(JSONObject result) throws AppPaserException {
        return null;
    }

    private AppHttpRequest<Void> appHttpRequest;

}
