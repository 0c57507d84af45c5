/*
 * Checks a card, with its name and id_card, against api.dyfb.user.examine.validnew and hands the
 * treate_card from the reply back to the screen that asked. The constructor sets up the request
 * with this task as callback, setParams adds the three fields, and requestIndex sends it. parse
 * reads the reply into a String that result forwards. The same task serves two screens, told apart
 * by the target's type.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.lanrelor.basichosptial.user.UserTreateCardsUpdataActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

// 更新时就卡验证
public class TreateValidUpdataTask extends
        RequestCallBackAdapter<String> implements ListPagerRequestListener {

    public TreateValidUpdataTask(Activity context, Object target) {
        super(context, target);

        appHttpRequest = new AppHttpRequest<String>(context, this);

        appHttpRequest.setApiName("api.dyfb.user.examine.validnew");
    }

    public TreateValidUpdataTask setParams(String name, String treate_card,
            String id_card) {
        this.appHttpRequest.add("name", name);
        this.appHttpRequest.add("treate_card", treate_card);
        this.appHttpRequest.add("id_card", id_card);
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
        // A RegisterSubmitActivity target gets the card. Any other target is cast to
        // UserTreateCardsUpdataActivity, so a target of a third type throws ClassCastException.
        if (getTarget() instanceof RegisterSubmitActivity) {
            ((RegisterSubmitActivity) getTarget()).onLoadGetNewCardFinish(response);
        } else {
            ((UserTreateCardsUpdataActivity) getTarget()).onLoadGetNewCardFinish(response);
        }
    }

    @Override
    public String parse(JSONObject result) throws AppPaserException {
        // optString gives an empty string when the reply has no treate_card, so result may pass on
        // "".
        return result.optString("treate_card");
    }

    private AppHttpRequest<String> appHttpRequest;

}
