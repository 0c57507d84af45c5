/*
 * Connects the paged HTTP helper to one CallNumberListFragment. The constructor fixes the API name
 * and setParams adds the tab's type. requestIndex loads the first page and requestNext loads the
 * following ones. parse turns each response's "list" array into models, and result passes the
 * parsed page to the fragment.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberListFragment;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads one call-number tab's queues page by page and hands each page to its
 * CallNumberListFragment.
 */
@SuppressWarnings("unchecked")
public class ListCallNumberTask extends RequestCallBackAdapter<ArrayList<ListItemCallNumberModel>> implements ListPagerRequestListener {

    /**
     * Holds the API name, the added parameters and the paging position, with this task as its
     * callback.
     */
    private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> appHttpPageRequest;

    public ListCallNumberTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("api.dyfb.call.number");
    }

    /**
     * Returns this so that the fragment can chain the call onto the constructor; call it before
     * the first request so that the type goes out with it.
     */
    public ListCallNumberTask setParams(int type) {
        appHttpPageRequest.add("type", String.valueOf(type));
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
    public void result(ArrayList<ListItemCallNumberModel> t) {
        // The target passed to the constructor must be a CallNumberListFragment, or this cast
        // throws ClassCastException.
        CallNumberListFragment fragment = (CallNumberListFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemCallNumberModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemCallNumberModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, list, ListItemCallNumberModel.class);
        return datas;
    }
}
