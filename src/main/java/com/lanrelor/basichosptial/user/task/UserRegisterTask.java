/*
 * Registers a new account through api.dyfb.user.regist. setParams adds the phone, the encrypted
 * password, the valid value and a recommend number, and requestIndex sends them. result then posts
 * a RegisterSuccessEvent on the shared bus. The reply carries nothing back, since parse returns an
 * empty string.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

/**
 * 注册
 */
public class UserRegisterTask extends
        RequestCallBackAdapter<String> implements ListPagerRequestListener {

    public UserRegisterTask(Activity context, Object target) {
        super(context, target);

        appHttpRequest = new AppHttpRequest<String>(context, this);

        appHttpRequest.setApiName("api.dyfb.user.regist");
    }

    /**
     * The name argument is sent as phone and num as recommend_no. The password is encrypted with
     * AesUtils.encryptPass, and a null pass throws NullPointerException at toString after phone
     * has already been added.
     */
    public UserRegisterTask setParams ( String name, String pass, String valid, String num){
        this.appHttpRequest.add("phone", name);
        this.appHttpRequest.add("password",
                AesUtils.encryptPass(pass.toString()));
        this.appHttpRequest.add("valid", valid);
        this.appHttpRequest.add("recommend_no", num);
        return this;
    }
    @Override
    public int getSuccess() {
        return R.string.user_sign_success;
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

        // The event holds no data from the reply.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public String parse(JSONObject result) throws AppPaserException {

        return "";
    }

    private AppHttpRequest<String> appHttpRequest;

}
