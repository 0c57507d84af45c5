/*
 * Submits a registration order to api.dyfb.order and turns the reply into a fixed array of display
 * strings for RegisterSubmitActivity. setParams copies fields of a RegisterInfoModel into the
 * request, and requestIndex sends it once. result forwards the array that parse builds from the
 * response's obj to onLoadRegisterFinish. Because it is a single request, requestNext does nothing
 * and hasMore is false.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    private AppHttpRequest<String[]> appHttpRequest;

    public RegisterSubmitTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpRequest.setApiName("api.dyfb.order");
    }

    public RegisterSubmitTask setParams(RegisterInfoModel info) {
        // Request keys do not always match the model's field names: id_card comes from idcard and
        // dept_code comes from deprt_code, while schedult_id is sent under that same spelling.
        appHttpRequest.add("schedult_id", info.schedult_id);
        appHttpRequest.add("queue_no", info.queue_no);
        appHttpRequest.add("gender", info.gender);
        appHttpRequest.add("name", info.name);
        appHttpRequest.add("phone", info.phone);
        appHttpRequest.add("valid", info.valid);
        appHttpRequest.add("admit_range", info.admit_range);
        appHttpRequest.add("admit_date", info.admit_date);
        appHttpRequest.add("address", info.address);
        appHttpRequest.add("id_card", info.idcard);
        appHttpRequest.add("dept_code", info.deprt_code);
        appHttpRequest.add("dept_name", info.dept_name);
        appHttpRequest.add("doctor_id", info.doctor_id);
        appHttpRequest.add("doctor_name", info.doctor_name);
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
    public void result(String[] datas) {
        RegisterSubmitActivity activity = (RegisterSubmitActivity) getTarget();
        activity.onLoadRegisterFinish(datas);
    }

    @Override
    public String[] parse(JSONObject response) throws AppPaserException {
        // The response must carry an obj object, because optJSONObject returns null when it is
        // missing and every read below goes through it.
        JSONObject object = response.optJSONObject("obj");
        // The entries are positional: department, doctor, then date and weekday joined by two
        // spaces, time, then the three amounts hfje, zlje and end_je each formatted through fee_1,
        // then name, treate_card, id_card and phone, eleven in all. optString turns a missing key
        // into an empty string.
        String[] infos = {
                object.optString("dept_name"),
                object.optString("doctor_name"),
                object.optString("clinic_date") + "  " + object.optString("week_name"),
                object.optString("time"),
                AppContext.getAppContext().getString(R.string.fee_1, object.optString("hfje")),
                AppContext.getAppContext().getString(R.string.fee_1, object.optString("zlje")),
                AppContext.getAppContext().getString(R.string.fee_1, object.optString("end_je")),
                object.optString("name"),
                object.optString("treate_card"),
                object.optString("id_card"),
                object.optString("phone")};
        return infos;
    }

}
