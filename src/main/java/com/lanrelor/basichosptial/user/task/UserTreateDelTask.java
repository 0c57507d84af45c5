/*
 * Removes a card by id through api.dyfb.user.examine.remove. setParams adds the id and
 * requestIndex sends it. parse reads ret_info from the reply, but result does nothing with it, so
 * this task tells no screen of the outcome.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

// 就卡删除
public class UserTreateDelTask extends
        RequestCallBackAdapter<String> implements ListPagerRequestListener {

    public UserTreateDelTask(Activity context, Object target) {
        super(context, target);

        appHttpRequest = new AppHttpRequest<String>(context, this);

        appHttpRequest.setApiName("api.dyfb.user.examine.remove");
    }

    /**
     * Returns this so the call can be chained before requestIndex.
     */
    public UserTreateDelTask setParams(String id) {
        this.appHttpRequest.add("id", id);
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
    public void result(String response) {

    }

    @Override
    public String parse(JSONObject result) throws AppPaserException {

        // A missing ret_info reads as an empty string.
        return result.optString("ret_info");
    }

    private AppHttpRequest<String> appHttpRequest;

}
