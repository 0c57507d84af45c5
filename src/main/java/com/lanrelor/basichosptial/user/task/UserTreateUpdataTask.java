/*
 * Replaces a card number through api.dyfb.user.examine.update and passes the server's ret_info
 * text to UserTreateCardsUpdataActivity. setParams adds the person's name, id_card and valid
 * together with both the current and the new card, and requestIndex sends them. result forwards
 * what parse read to the activity's onLoadFinish.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserTreateCardsUpdataActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

// 就卡修改
public class UserTreateUpdataTask extends
        RequestCallBackAdapter<String> implements ListPagerRequestListener {

    public UserTreateUpdataTask(Activity context, Object target) {
        super(context, target);

        appHttpRequest = new AppHttpRequest<String>(context, this);

        appHttpRequest.setApiName("api.dyfb.user.examine.update");
    }

    public UserTreateUpdataTask setParams(String name, String treate_card,
            String new_treate_card, String id_card, String valid) {
        this.appHttpRequest.add("name", name);
        // treate_card carries the card being replaced, and new_treate_card carries its
        // replacement.
        this.appHttpRequest.add("treate_card", treate_card);
        this.appHttpRequest.add("new_treate_card", new_treate_card);
        this.appHttpRequest.add("id_card", id_card);
        this.appHttpRequest.add("valid", valid);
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

        // The target must be a UserTreateCardsUpdataActivity, or this cast throws
        // ClassCastException.
        UserTreateCardsUpdataActivity activity = (UserTreateCardsUpdataActivity) getTarget();
        activity.onLoadFinish(response);

    }

    @Override
    public String parse(JSONObject result) throws AppPaserException {

        // optString yields "" when the reply has no ret_info.
        return result.optString("ret_info");
    }

    private AppHttpRequest<String> appHttpRequest;

}
