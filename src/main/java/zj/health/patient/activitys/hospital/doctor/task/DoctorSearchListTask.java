/*
 * Pages through "api.doctor.search" with one keyword. Each parsed page of ListItemDoctor goes to
 * the DoctorSearchFragment given as target. The call order matches the department doctor list.
 * setParams comes first. requestIndex loads the first page via requestInit, and requestNext loads
 * later pages. parse reads the "list" array and result forwards it.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Searches the doctors by a keyword, page by page, for a DoctorSearchFragment.
 */
public class DoctorSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorSearchListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.doctor.search");
    }

    /**
     * Adds the keyword to the request built in the constructor, so it must be called before
     * requestIndex.
     */
    public DoctorSearchListTask setParams(String keyword) {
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
        // The first page uses requestInit, the same as DoctorListTask.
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
    public void result(ArrayList<ListItemDoctor> t) {
        // The cast throws unless the target is a DoctorSearchFragment.
        DoctorSearchFragment fragment = (DoctorSearchFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject obj) throws AppPaserException {
        // A reply with no "list" array passes null to parseList.
        return ParseUtil.parseList(new ArrayList<ListItemDoctor>(), obj.optJSONArray("list"), ListItemDoctor.class);
    }
}
