/*
 * Pages through "api.bacterin.search" with an AppHttpPageRequest, using the keyword set by
 * setParams, and hands each parsed page to the VaccineSearchFragment target. requestIndex starts
 * at the first page, requestNext fetches the next one, and hasMore passes on isEnd. setParams must
 * run before requestIndex, because the keyword goes onto the single page request that every page
 * reuses.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Searches the vaccines by keyword page by page for a VaccineSearchFragment.
 */
public class VaccineSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

    public VaccineSearchListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(context, this);
        appHttpPageRequest.setApiName("api.bacterin.search");
    }

    /**
     * Returns this, so that creating and configuring the task fit in one expression.
     */
    public VaccineSearchListTask setParams(String keyword) {
        appHttpPageRequest.add("keyword", keyword);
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
        ((VaccineSearchFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemVaccineModel> parse(JSONObject obj) throws AppPaserException {
        // The list is created here and filled by parseList, and this same list is then returned.
        ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
        ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemVaccineModel.class);
        return datas;
    }
}
