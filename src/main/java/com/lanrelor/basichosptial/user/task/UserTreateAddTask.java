/*
 * Adds a card for a person through api.dyfb.user.examine.add and returns the server's ret_info
 * text to UserTreateCardsAddActivity. setParams adds name, treate_card, id_card and valid, and
 * requestIndex sends them. parse reads ret_info, and result passes it to the activity's
 * onLoadFinish.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserTreateCardsAddActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

// 携号添加就卡
public class UserTreateAddTask extends
        RequestCallBackAdapter<String> implements ListPagerRequestListener {

    public UserTreateAddTask(Activity context, Object target) {
        super(context, target);

        appHttpRequest = new AppHttpRequest<String>(context, this);

        appHttpRequest.setApiName("api.dyfb.user.examine.add");
    }

    public UserTreateAddTask setParams(String name, String treate_card,
            String id_card, String valid) {
        this.appHttpRequest.add("name", name);
        this.appHttpRequest.add("treate_card", treate_card);
        this.appHttpRequest.add("id_card", id_card);
        this.appHttpRequest.add("valid", valid);
        return this;
    }

    @Override
    public int getSuccess() {
        // getSuccess returns 0 here rather than a string resource id.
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

        // The target must be a UserTreateCardsAddActivity, or this cast throws ClassCastException.
        UserTreateCardsAddActivity activity = (UserTreateCardsAddActivity) getTarget();
        activity.onLoadFinish(response);

    }

    @Override
    public String parse(JSONObject result) throws AppPaserException {

        // optString gives "" when ret_info is missing, so the activity may receive an empty
        // string.
        return result.optString("ret_info");
    }

    private AppHttpRequest<String> appHttpRequest;

}
