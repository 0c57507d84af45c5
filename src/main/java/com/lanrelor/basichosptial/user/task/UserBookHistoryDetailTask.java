/*
 * Loads the details of one booking or registration by id from api.dyfb.order.details and hands
 * them to UserRegisterDetailActivity as a fixed array of display strings. setParams adds the id
 * and requestIndex sends it. parse flattens the reply's obj into eight strings, and result passes
 * them to the target's onLoadFinish.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 历史预约、挂号详情
 */
public class UserBookHistoryDetailTask extends RequestCallBackAdapter<String[]> implements
        ListPagerRequestListener {

    public UserBookHistoryDetailTask(Activity context, Object target) {
        super(context, target);

        appHttpRequest = new AppHttpRequest<String[]>(context, this);

        appHttpRequest.setApiName("api.dyfb.order.details");
    }

    public UserBookHistoryDetailTask setParams(String id) {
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
    public void result(String[] response) {

        // The target must be a UserRegisterDetailActivity, or this cast throws ClassCastException.
        UserRegisterDetailActivity activity = (UserRegisterDetailActivity) getTarget();
        activity.onLoadFinish(response);

    }

    @Override
    public String[] parse(JSONObject result) throws AppPaserException {

        // If the reply has no obj object, optJSONObject returns null and the first optString below
        // throws NullPointerException.
        JSONObject obj = result.optJSONObject("obj");
        String[] infos = new String[8];

        infos[0] = obj.optString("dept_name");
        infos[1] = obj.optString("doctor_name");
        // Slot 2 joins the date and the weekday with one space; for example, clinic_date "A" and
        // week_name "B" give "A B".
        infos[2] = obj.optString("clinic_date") + " " + obj.optString("week_name");
        infos[3] = obj.optString("time");
        infos[4] = AppContext.getAppContext().getString(R.string.fee_1,
                obj.optString("hfje"));
        // Only a withhold of exactly "0" selects register_pay_status_1. Any other value, including
        // a missing field read as "", selects register_pay_status_2.
        if ("0".equals(obj.optString("withhold"))) {
            infos[5] = AppContext.getAppContext().getString(R.string.register_pay_status_1);
        } else {
            infos[5] = AppContext.getAppContext().getString(R.string.register_pay_status_2);
        }
        // Slots 6 and 7 hold the raw status and is_cancel values, unformatted.
        infos[6] = obj.optString("status");
        infos[7] = obj.optString("is_cancel");

        return infos;
    }

    private AppHttpRequest<String[]> appHttpRequest;

}
