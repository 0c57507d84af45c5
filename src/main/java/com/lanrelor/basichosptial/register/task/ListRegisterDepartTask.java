/*
 * Fetches the departments for one room on one clinic date from api.dyfb.dept.list and delivers
 * them to a DepartListFragment. Callers pass room_id and clinic_date through setParams, which
 * returns the task so calls can be chained, and then call requestIndex. The paged request built in
 * the constructor reports back to this task. parse maps each element of the response's list array
 * to a ListItemRegisterDepartModel, and result forwards that list.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.DepartListFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public ListRegisterDepartTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("api.dyfb.dept.list");
    }

    /**
     * Both values go into the request built in the constructor, which requestIndex and requestNext
     * both send.
     */
    public ListRegisterDepartTask setParams(String room_id, String clinic_date) {
        appHttpPageRequest.add("room_id", room_id);
        appHttpPageRequest.add("clinic_date", clinic_date);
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
    public void result(ArrayList<ListItemRegisterDepartModel> data) {
        // The target given to the constructor must be a DepartListFragment, or this cast throws
        // ClassCastException.
        DepartListFragment fragment = (DepartListFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject response) throws AppPaserException {
        // A missing or non-array "list" key gives null here rather than an exception.
        JSONArray list = response.optJSONArray("list");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);
        return datas;
    }

}
