/*
 * Requests the "api.faculty.list" API with a type and a hospital id, and hands the parsed
 * department list to the DepartClassFragment given as target. The constructor builds the paged
 * request with this task as its callback. setParams must therefore run before requestIndex or
 * requestNext, or the parameters are not on the request. parse turns the reply's "list" array into
 * ListItemDepart objects, and result passes them to the fragment. The first load goes through
 * requestMax, not through requestInit as the doctor lists do.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepart;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads all departments of one hospital at once for a DepartClassFragment.
 */
public class DepartClassListTask extends RequestCallBackAdapter<ArrayList<ListItemDepart>> implements ListPagerRequestListener {

    /**
     * Built once in the constructor, so one task carries one request and one set of parameters.
     */
    private AppHttpPageRequest<ArrayList<ListItemDepart>> appHttpPageRequest;

    public DepartClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.faculty.list");
    }

    /**
     * Returns this so calls chain, e.g. new DepartClassListTask(a, f).setParams(1,
     * 42).requestIndex().
     */
    public DepartClassListTask setParams(int type, long hospitalId) {
        appHttpPageRequest.add("type", type);
        appHttpPageRequest.add("hospital_id", hospitalId);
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
    public void result(ArrayList<ListItemDepart> t) {
        // Throws ClassCastException unless the target given to the constructor is a
        // DepartClassFragment.
        DepartClassFragment fragment = (DepartClassFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDepart> parse(JSONObject obj) throws AppPaserException {
        // A reply without "list" makes optJSONArray return null, and that null is passed on to
        // ParseUtil.parseList as it is.
        return ParseUtil.parseList(new ArrayList<ListItemDepart>(), obj.optJSONArray("list"), ListItemDepart.class);
    }
}
