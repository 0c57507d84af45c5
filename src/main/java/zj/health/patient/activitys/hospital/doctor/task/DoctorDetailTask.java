/*
 * Fetches one doctor from "api.doctor.detail" by id and delivers the parsed DoctorDetail to the
 * DoctorDetailActivity given as target. It implements the paging listener but sends a single
 * request: requestIndex sends it, requestNext does nothing and hasMore is always false. setParams
 * must run before requestIndex so that the id is sent.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one doctor's detail in a single request.
 */
public class DoctorDetailTask extends RequestCallBackAdapter<DoctorDetail> implements ListPagerRequestListener {

    private AppHttpRequest<DoctorDetail> appHttpRequest;

    public DoctorDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<DoctorDetail>(activity, this);
        appHttpRequest.setApiName("api.doctor.detail");
    }

    public DoctorDetailTask setParams(long id) {
        appHttpRequest.add("id", id);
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

    /**
     * There is nothing to load after the first reply.
     */
    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(DoctorDetail detail) {
        // The target must be a DoctorDetailActivity, or this cast throws.
        DoctorDetailActivity activity = (DoctorDetailActivity) getTarget();
        activity.onLoadFinish(detail);
    }

    @Override
    public DoctorDetail parse(JSONObject obj) throws AppPaserException {
        // optJSONObject returns null when "doctor" is missing, and that null goes straight to the
        // DoctorDetail constructor.
        return new DoctorDetail(obj.optJSONObject("doctor"));
    }
}
