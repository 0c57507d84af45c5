package zj.health.patient.activitys.healthpedia.fristaid.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidListFragment;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the first-aid entries page by page for a FristAidListFragment.
 */
public class ListFristAidTask extends RequestCallBackAdapter<ArrayList<ListItemFristAid>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemFristAid>> appHttpPageRequest;

    public ListFristAidTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFristAid>>(context, this);
        appHttpPageRequest.setApiName("api.aid.list");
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
    public void result(ArrayList<ListItemFristAid> t) {
        ((FristAidListFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemFristAid> parse(JSONObject obj) throws AppPaserException {
        ArrayList<ListItemFristAid> datas = new ArrayList<ListItemFristAid>();
        ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemFristAid.class);
        return datas;
    }
}
