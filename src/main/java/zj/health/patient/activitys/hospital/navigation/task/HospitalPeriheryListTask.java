/*
 * Asks "api.hospital.perihery" for places of one flag around a longitude and latitude, and
 * delivers them to the HospitalperiheryFragment given as target. setParams and setLocation add the
 * parameters to the request made in the constructor and return this for chaining. The first load
 * uses requestMax and later loads use request. parse reads the "list" array into
 * ListItemHospitalPeriheryModel objects, and result passes them to the fragment's onLoadFinish.
 * finishRequest also gives the fragment the message code through loadEnd.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads all places of one category (flag 1 to 4) near a point, nearest first, for a HospitalperiheryFragment.
 */
public class HospitalPeriheryListTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;

    public HospitalPeriheryListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.hospital.perihery");
    }

    public HospitalPeriheryListTask setParams(int flag) {
        appHttpPageRequest.add("flag", flag);
        return this;
    }

    /**
     * Longitude is added before latitude, the same order as the fragment's newInstance.
     */
    public HospitalPeriheryListTask setLocation(double longitude, double latitude) {
        appHttpPageRequest.add("longitude", longitude);
        appHttpPageRequest.add("latitude", latitude);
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
    public void finishRequest(Message msg) {
        // The base handling runs first; then loadEnd receives msg.what, which the fragment copies
        // into its event's status.
        super.finishRequest(msg);
        ((HospitalperiheryFragment) getTarget()).loadEnd(msg.what);
    }

    @Override
    public void result(ArrayList<ListItemHospitalPeriheryModel> t) {
        // The cast throws unless the target is a HospitalperiheryFragment.
        HospitalperiheryFragment fragment = (HospitalperiheryFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject obj) throws AppPaserException {
        // A reply without "list" hands a null array to parseList.
        return ParseUtil.parseList(new ArrayList<ListItemHospitalPeriheryModel>(), obj.optJSONArray("list"), ListItemHospitalPeriheryModel.class);
    }
}
