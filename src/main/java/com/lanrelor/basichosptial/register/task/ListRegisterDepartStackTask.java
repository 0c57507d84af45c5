/*
 * Loads the clinic dates and their rooms from the api.dyfb.date.rooms endpoint and hands them to a
 * RegisterDepartListStackActivity as one flat list. The constructor builds a paged request that
 * reports back to this task, and requestIndex and requestNext pass their calls on to it. parse
 * turns the JSON response into models, and result forwards a list of them to the target activity.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDateItemModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDateRoomModel;
import com.lanrelor.basichosptial.register.RegisterDepartListStackActivity;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartStackTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDateRoomModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDateRoomModel>> appHttpPageRequest;

    public ListRegisterDepartStackTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDateRoomModel>>(activity, this);
        appHttpPageRequest.setApiName("api.dyfb.date.rooms");
        // The page size is the largest int, so the whole list is asked for in one request rather
        // than in smaller pages.
        appHttpPageRequest.setPageSize(Integer.MAX_VALUE);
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
    public void result(ArrayList<ListItemRegisterDateRoomModel> data) {
        // The target given to the constructor must be a RegisterDepartListStackActivity, or this
        // cast throws ClassCastException.
        RegisterDepartListStackActivity activity = (RegisterDepartListStackActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterDateRoomModel> parse(JSONObject response) throws AppPaserException {
        // optJSONArray gives null instead of throwing when the "list" key is absent or not an
        // array.
        JSONArray list = response.optJSONArray("list");
        ArrayList<ListItemRegisterDateRoomModel> datas = new ArrayList<ListItemRegisterDateRoomModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDateRoomModel.class);
        // Flatten each date's rooms into one entry per room, tagged with the date's index
        ArrayList<ListItemRegisterDateRoomModel> listShowDatas = new ArrayList<ListItemRegisterDateRoomModel>();
        for (int i = 0; i < datas.size(); i++) {
            ArrayList<ListItemRegisterDateItemModel> listDa = datas.get(i).listData;
            for (int j = 0; j < listDa.size(); j++) {
                ListItemRegisterDateRoomModel contentModle = new ListItemRegisterDateRoomModel(datas.get(i).clinic_date, datas.get(i).week_name, listDa.get(j).room_name, listDa.get(j).room_id);
                // Each entry copies its date and weekday from the parent entry. For example, two
                // dates with 2 rooms and 1 room give three entries with ids 0, 0 and 1, so entries
                // that share an id belong to the same date.
                contentModle.id = i;
                listShowDatas.add(contentModle);

            }
        }
        return listShowDatas;
    }

}
