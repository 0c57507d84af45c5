/*
 * Requests one building's floor list, or a search, over HTTP and turns the reply into flat floor
 * items. The constructor picks the API by the isSearch flag. setParams adds the one matching
 * parameter and returns the task for chaining, and requestIndex sends the request. parse flattens
 * the reply, and result hands the list to the target when it is a FloorListActivity.
 */
package com.lanrelor.basichosptial.floor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.floor.FloorListActivity;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalFloorTask extends RequestCallBackAdapter<ArrayList<ListItemFloorModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<ListItemFloorModel>> appHttpRequest;
    private boolean isSearch;

    public HospitalFloorTask(Activity activity, Object target, boolean isSearch) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<>(activity, this);
        this.isSearch = isSearch;
        // The mode fixes both the API name here and the parameter key used in setParams.
        if (isSearch) {
            appHttpRequest.setApiName("api.faculty.search");
        } else {
            appHttpRequest.setApiName("api.dyfb.floors");
        }
    }

    /**
     * Call before requestIndex so the parameter is part of the request.
     */
    public HospitalFloorTask setParams(String key) {
        if (isSearch) {
            appHttpRequest.add("dept_name", key);
        } else {
            appHttpRequest.add("build_id", key);
        }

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

    /**
     * No further page is reported, since the full list arrives from requestIndex.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<ListItemFloorModel> floors) {
        Activity activity = (Activity) getTarget();
        // A target of another type gets no callback, so the result is dropped.
        if (activity instanceof FloorListActivity) {
            ((FloorListActivity) activity).onLoadFinish(floors);
        }
    }

    /**
     * Each entry parsed from "floor" carries its own listData. Every child yields one model
     * holding the parent's id and floor and the child's name. For example, entries with 3 and 0
     * children give 3 models, all from the first entry.
     */
    @Override
    public ArrayList<ListItemFloorModel> parse(JSONObject obj) throws AppPaserException {
        ArrayList<ListItemFloorModel> listData = new ArrayList<>();
        JSONArray list = obj.optJSONArray("floor");
        ParseUtil.parseList(listData, list, ListItemFloorModel.class);

        ArrayList<ListItemFloorModel> data = new ArrayList<>();

        for (int i=0; i< listData.size(); i++) {
            int itemSize = listData.get(i).listData.size();
            for (int j=0; j<itemSize; j++) {
                ListItemFloorModel model = new ListItemFloorModel();
                model.id = listData.get(i).id;
                model.floor = listData.get(i).floor;
                model.name = listData.get(i).listData.get(j).name;
                data.add(model);
            }
        }
        return data;
    }
}
