/*
 * Fetches the order history for one treatment card from api.dyfb.order.list and hands the parsed
 * list to its target, which must be a UserBookHistoryFragment. requestInit loads the first page,
 * request loads the following one, and hasMore returns the page request's isEnd value.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserBookHistoryTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterBookHistoryModel>> implements ListPagerRequestListener{
    private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> appHttpPageRequest;

    public ListUserBookHistoryTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>>(context, this);
        appHttpPageRequest.setApiName("api.dyfb.order.list");
        // With the largest int as page size, a single page can hold any number of records the
        // server returns.
        appHttpPageRequest.setPageSize(Integer.MAX_VALUE);
    }

    public ListUserBookHistoryTask setParams(String treate_card){
        // The card number is the only request parameter and must be set before requestIndex.
        appHttpPageRequest.add("treate_card", treate_card);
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
        appHttpPageRequest.requestInit();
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
    public void result(ArrayList<ListItemRegisterBookHistoryModel> data) {
        // Any target that is not a UserBookHistoryFragment throws ClassCastException here.
        UserBookHistoryFragment historyFragment = (UserBookHistoryFragment) getTarget();
        historyFragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemRegisterBookHistoryModel> parse(JSONObject obj)
            throws AppPaserException {
        // optJSONArray yields null when "list" is absent or not an array, and that null is passed
        // straight on to ParseUtil.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemRegisterBookHistoryModel> datas = new ArrayList<ListItemRegisterBookHistoryModel>();
        // parseList fills datas in place as ListItemRegisterBookHistoryModel objects, and that
        // same list is returned.
        ParseUtil.parseList(datas, list, ListItemRegisterBookHistoryModel.class);
        return datas;
    }
}
