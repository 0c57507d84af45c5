/*
 * Logs a user in by sending a login name and password to api.dyfb.login, with the password run
 * through AesUtils.encryptPass first. As a side effect, parse stores the session id and sets the
 * global login flag on AppContext, then builds a UserModel from the "user" object. result forwards
 * that model only to a LoginActivity target. A HomeActivity target or any other target gets
 * nothing.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class LoginTask extends RequestCallBackAdapter<UserModel> implements ListPagerRequestListener{
    private AppHttpRequest<UserModel> appHttpRequest;

    public LoginTask(Activity context, Object target) {
        super(context, target);
        appHttpRequest = new AppHttpRequest<UserModel>(context, this);
        appHttpRequest.setApiName("api.dyfb.login");
    }

    public LoginTask setParams(String name, String pass){
        appHttpRequest.add("login_name", name);
        // The plain password is never added; only its encryptPass output is sent. A null pass
        // throws NullPointerException at the toString call.
        appHttpRequest.add("password", AesUtils.encryptPass(pass.toString()));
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
    public void result(UserModel data) {
        // Only a LoginActivity target receives the model; the HomeActivity branch below is empty.
        if (mTarget instanceof LoginActivity){
            LoginActivity loginActivity = (LoginActivity) getTarget();
            loginActivity.onLoadFinish(data);
        }
        if (mTarget instanceof HomeActivity){
            
        }
    }

    @Override
    public UserModel parse(JSONObject obj) throws AppPaserException {
        // The global session is set during parsing, before result runs. optString gives "" when
        // session_id is missing, yet isLogin is still set to true.
        AppContext.session = obj.optString("session_id");
        AppContext.isLogin = true;
        // optJSONObject yields null when "user" is absent, and that null is passed to the
        // UserModel constructor.
        JSONObject userObj = obj.optJSONObject("user");
        return new UserModel(userObj);
    }
}
