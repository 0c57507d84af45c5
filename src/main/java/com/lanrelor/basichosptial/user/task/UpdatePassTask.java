/*
 * Changes the password through api.dyfb.change.password and, on success, logs the user out.
 * setParams encrypts the old and new passwords before adding them, and requestIndex sends them.
 * result then clears the stored password and session state and posts a RegisterSuccessEvent on the
 * shared bus.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

/**
 * 更新密码
 */
public class UpdatePassTask extends RequestCallBackAdapter<Integer> implements
        ListPagerRequestListener {

    public UpdatePassTask(Activity context, Object target) {
        super(context, target);

        appHttpRequest = new AppHttpRequest<Integer>(context, this);

        appHttpRequest.setApiName("api.dyfb.change.password");

    }

    /**
     * Both values go through AesUtils.encryptPass, so only encrypted text is added. A null pass
     * throws NullPointerException at toString after old_psw has already been added.
     */
    public UpdatePassTask setParams(String old, String pass) {
        this.appHttpRequest.add("old_psw",
                AesUtils.encryptPass(old));
        this.appHttpRequest.add("new_psw",
                AesUtils.encryptPass(pass.toString()));
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_change_pass_success;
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
    public void result(Integer response) {
        // The stored flags and password are reset and the login state is cleared before the event
        // is posted, so subscribers already see the logged-out state.
        AppConfig config = AppConfig.getInstance(mActivity);
        config.set("re_pass","0");
        config.set("pass_word","");
        AppContext.isLogin = false;
        AppContext.session = null;
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject result) throws AppPaserException {
        // The reply body is not read, so any reply that reaches parse yields 1.
        return 1;
    }

    private AppHttpRequest<Integer> appHttpRequest;

}
