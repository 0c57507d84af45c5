package zj.health.patient.activitys.healthpedia.assay.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.assay.AssayListFragment;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the lab tests page by page for an AssayListFragment.
 */
public class ListAssayTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

    public ListAssayTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(context, this);
        appHttpPageRequest.setApiName("api.assay.list");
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
    public void result(ArrayList<ListItemAssayModel> t) {
        ((AssayListFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemAssayModel> parse(JSONObject obj) throws AppPaserException {
        ArrayList<ListItemAssayModel> datas = new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemAssayModel.class);
        return datas;
    }
}
