/*
 * Fetches the doctors of one department from api.dyfb.doctor.list and delivers them to a
 * DoctorListFragment. Callers pass dept_id through setParams, which returns the task so calls can
 * be chained, and then call requestIndex. The paged request built in the constructor reports back
 * to this task. parse maps each element of the response's list array to a
 * ListItemRegisterDoctorModel, and result forwards that list to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDoctorModel;
import com.lanrelor.basichosptial.register.DoctorListFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDoctorTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDoctorModel>> implements ListPagerRequestListener {


    private AppHttpPageRequest<ArrayList<ListItemRegisterDoctorModel>> appHttpPageRequest;

    public ListRegisterDoctorTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDoctorModel>>(activity, this);
        appHttpPageRequest.setApiName("api.dyfb.doctor.list");
    }

    /**
     * dept_id goes into the request built in the constructor, which both requestIndex and
     * requestNext send.
     */
    public ListRegisterDoctorTask setParams(String dept_id) {
        appHttpPageRequest.add("dept_id", dept_id);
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
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemRegisterDoctorModel> data) {
        // The target given to the constructor must be a DoctorListFragment, or this cast throws
        // ClassCastException.
        DoctorListFragment fragment = (DoctorListFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterDoctorModel> parse(JSONObject response) throws AppPaserException {
        // optJSONArray returns null rather than throwing when "list" is missing or not an array.
        JSONArray list = response.optJSONArray("list");
        ArrayList<ListItemRegisterDoctorModel> datas = new ArrayList<ListItemRegisterDoctorModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDoctorModel.class);
        return datas;
    }

}
