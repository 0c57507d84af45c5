/*
 * Sends a phone number to the api.dyfb.forgot.password call and supplies
 * R.string.user_chane_pass_success through getSuccess. The response body is unused: parse returns
 * null and result does nothing. It makes a single request with no paging.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener{
    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public ForgetPassTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(context, this);
        appHttpRequest.setApiName("api.dyfb.forgot.password");
    }

    /**
     * The phone number is the only parameter; this returns the task so requestIndex can be
     * chained.
     */
    public ForgetPassTask setParams(String phone){
        appHttpRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_chane_pass_success;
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
    public void result(ArticleDetailModel data) {

    }

    @Override
    public ArticleDetailModel parse(JSONObject obj)
            throws AppPaserException {
        return null;
    }
}
