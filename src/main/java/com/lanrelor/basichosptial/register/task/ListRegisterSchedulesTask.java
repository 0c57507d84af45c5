/*
 * Fetches a department's schedules for RegisterOutpatientListActivity. setParams adds the
 * department's name and code, and requestIndex starts with requestMax rather than requestInit.
 * parse builds the models and numbers them into date groups, and result then passes the page to
 * the activity's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientListActivity;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads one department's schedules for RegisterOutpatientListActivity.
 */
public class ListRegisterSchedulesTask extends RequestCallBackAdapter<ArrayList<ListItemSchedulesModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemSchedulesModel>> appHttpPageRequest;

    public ListRegisterSchedulesTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSchedulesModel>>(activity, this);
        appHttpPageRequest.setApiName("api.dyfb.schedule.list");
    }

    public ListRegisterSchedulesTask setParams(String dept_name, String dept_code) {
        appHttpPageRequest.add("dept_name", dept_name);
        appHttpPageRequest.add("dept_code", dept_code);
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
        // Uses requestMax where the other list tasks here use requestInit for their first load.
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
    public void result(ArrayList<ListItemSchedulesModel> data) {
        // The target must be a RegisterOutpatientListActivity, or this cast throws
        // ClassCastException.
        RegisterOutpatientListActivity activity = (RegisterOutpatientListActivity) getTarget();
        activity.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemSchedulesModel> parse(JSONObject response) throws AppPaserException {
        JSONArray list = response.optJSONArray("list");
        ArrayList<ListItemSchedulesModel> datas = new ArrayList<ListItemSchedulesModel>();
        ParseUtil.parseList(datas, list, ListItemSchedulesModel.class);
        // Rows of one date share one header id; the list comes ordered by date.
        for (int i = 1; i < datas.size(); i++) {
            // Row 0 keeps the default id 0, and each later row adds 1 only when its date differs
            // from the row before it. For dates A, A, B, A the ids are 0, 0, 1, 2, so a date that
            // comes back later gets a new group. Lists with zero or one row skip the loop. Each
            // response is numbered on its own, starting again from 0.
            datas.get(i).id = datas.get(i - 1).id + (datas.get(i).order_date.equals(datas.get(i - 1).order_date) ? 0 : 1);
        }
        return datas;
    }

}
