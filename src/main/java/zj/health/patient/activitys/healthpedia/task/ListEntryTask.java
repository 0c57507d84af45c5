/*
 * Pages through one list API with an AppHttpPageRequest, parses the "list" array of each page into
 * items of the class passed in, and gives every page to the PagedItemFragment target through
 * onLoadFinish. requestIndex starts from the first page with requestInit, requestNext asks for the
 * following page, and hasMore passes on the request's isEnd. Several encyclopedias share this
 * class and differ only by api and cls.
 */
package zj.health.patient.activitys.healthpedia.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the entries of one encyclopedia page by page for the PagedItemFragment given as target.
 */
public class ListEntryTask<E> extends RequestCallBackAdapter<ArrayList<E>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<E>> appHttpPageRequest;
    /**
     * Row class that ParseUtil.parseList builds from the elements of "list".
     */
    private Class<E> cls;

    public ListEntryTask(Activity context, Object target, String api, Class<E> cls) {
        super(context, target);
        this.cls = cls;
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<E>>(context, this);
        appHttpPageRequest.setApiName(api);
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

    @SuppressWarnings("unchecked")
    @Override
    public void result(ArrayList<E> t) {
        ((PagedItemFragment<E>) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<E> parse(JSONObject obj) throws AppPaserException {
        return ParseUtil.parseList(null, obj.optJSONArray("list"), cls);
    }
}
