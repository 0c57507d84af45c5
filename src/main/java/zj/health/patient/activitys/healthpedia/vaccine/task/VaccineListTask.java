/*
 * Pages through "api.bacterin.list" with an AppHttpPageRequest, sends the scope, year, month and
 * day set by setParams, and hands each parsed page to the VaccineFragment target. requestIndex
 * starts at the first page, requestNext fetches the next one, and hasMore passes on isEnd.
 * setParams must run before requestIndex, because the parameters go onto the single page request
 * that every page reuses.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the vaccine doses due within scope months for a baby born on year-month-day, page by page, for a VaccineFragment.
 */
public class VaccineListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

    public VaccineListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(context, this);
        appHttpPageRequest.setApiName("api.bacterin.list");
    }

    /**
     * Returns this, so that the fragment can build and configure the task in one expression, as
     * createLoader does.
     */
    public VaccineListTask setParams(long scope, long year, long month, long day) {
        appHttpPageRequest.add("scope", scope);
        appHttpPageRequest.add("year", year);
        appHttpPageRequest.add("month", month);
        appHttpPageRequest.add("day", day);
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
    public void result(ArrayList<ListItemVaccineModel> t) {
        ((VaccineFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemVaccineModel> parse(JSONObject obj) throws AppPaserException {
        // The list is created here and passed to parseList to be filled, and this same list is
        // then returned.
        ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemVaccineModel.class);
        return datas;
    }
}
