/*
 * Loads the user's treatment cards from api.dyfb.user.examine.list and delivers the parsed list to
 * the screen that created the task. The task adds no request parameters. The page size is
 * Integer.MAX_VALUE, so one page can carry every card. requestInit fetches the first page and
 * request fetches the next. The result is routed by the runtime type of the target, which can be
 * one of two card list activities or a history fragment.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserHistoryTreateCardFragment;
import com.lanrelor.basichosptial.user.UserTreateCards1Activity;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ListItemTreateCard;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserTreateTask extends RequestCallBackAdapter<ArrayList<ListItemTreateCard>> implements ListPagerRequestListener{
    private AppHttpPageRequest<ArrayList<ListItemTreateCard>> appHttpPageRequest;

    public ListUserTreateTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemTreateCard>>(context, this);
        appHttpPageRequest.setApiName("api.dyfb.user.examine.list");
        // With the largest int as page size, a single page can hold every card the server returns.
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

    /**
     * The targets are checked in order, UserTreateCardsActivity first and then
     * UserTreateCards1Activity, and each one receives the same list through its own onLoadFinish.
     */
    @Override
    public void result(ArrayList<ListItemTreateCard> data) {
        // Any target that is neither card list activity is cast to
        // UserHistoryTreateCardFragment. Any other type throws ClassCastException.
        if (getTarget() instanceof UserTreateCardsActivity){
            UserTreateCardsActivity listActivity = (UserTreateCardsActivity) getTarget();
            listActivity.onLoadFinish(data);
        } else if (getTarget() instanceof UserTreateCards1Activity) {
            ((UserTreateCards1Activity) getTarget()).onLoadFinish(data);
        } else {
            UserHistoryTreateCardFragment fragment = (UserHistoryTreateCardFragment) getTarget();
            fragment.onLoadFinish(data);
        }
    }

    @Override
    public ArrayList<ListItemTreateCard> parse(JSONObject obj)
            throws AppPaserException {
        // optJSONArray yields null when "list" is absent or not an array; parseList fills datas in
        // place with ListItemTreateCard objects.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemTreateCard> datas = new ArrayList<ListItemTreateCard>();
        ParseUtil.parseList(datas, list, ListItemTreateCard.class);
        return datas;
    }
}
