/*
 * Sends the user's name, card, id_card, sex and address to api.dyfb.info.modify. The constructor
 * creates the request with this task as callback, setParams fills it, and requestIndex sends it.
 * result then posts a RegisterSuccessEvent on the shared bus, the same event the register and
 * password tasks post.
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

/**
 * 更新基本信息
 */
public class UpdateUserInfoTask extends
        RequestCallBackAdapter<Integer> implements ListPagerRequestListener {

    public UpdateUserInfoTask(Activity context, Object target) {
        super(context, target);

        appHttpRequest = new AppHttpRequest<Integer>(context, this);

        appHttpRequest.setApiName("api.dyfb.info.modify");
    }

    public UpdateUserInfoTask setParams(String name, String patient_id,
            String id_card, String sex, String address) {
        this.appHttpRequest.add("name", name);
        // The patient_id argument is sent under the key treate_card.
        this.appHttpRequest.add("treate_card", patient_id);
        this.appHttpRequest.add("id_card", id_card);
        this.appHttpRequest.add("sex", sex);
        this.appHttpRequest.add("address", address);
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.update_success;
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
        // Posting the event is the only effect of success, and no data from the reply goes into
        // it.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject result) throws AppPaserException {

        // The reply content is ignored, and parse always yields 1.
        return 1;
    }

    private AppHttpRequest<Integer> appHttpRequest;

}
