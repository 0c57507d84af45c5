/*
 * Loads a paged list of article items for one class id and passes each page to the
 * ArticleMultiListFragment given as target. requestIndex starts again from the first page through
 * requestInit, and requestNext asks for the following page. hasMore passes on the paged request's
 * isEnd. setParams adds the class id before the first request.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ArticleListTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

    public ArticleListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
        appHttpPageRequest.setApiName("api.article.list");
    }

    public ArticleListTask setParams(int id) {
        appHttpPageRequest.add("class_id", id);
        return this;
    }

    @Override
    public int getSuccess() {
        // 0 here and -1 from getError mean no toast on success or on error.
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
    public void result(ArrayList<ListItemActicleModel> t) {
        // The target must be an ArticleMultiListFragment, or this cast throws.
        ArticleMultiListFragment fragment = (ArticleMultiListFragment) getTarget();
        fragment.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemActicleModel> parse(JSONObject obj) throws AppPaserException {
        // Each page's list array is parsed into a new ArrayList, so every result call gets only
        // that page's items. optJSONArray returns null when the list key is absent.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();
        ParseUtil.parseList(datas, list, ListItemActicleModel.class);
        return datas;
    }
}
