// Stand-in for com.yaming.httpclient's AppHttpPageRequest: a paged AppHttpRequest (page_no, page_size; has_more in the answer).
package com.yaming.httpclient.adapter;

import android.app.Activity;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import zj.health.patient.RequestCallBackAdapter;

public class AppHttpPageRequest<T> extends AppHttpRequest<T> {

    private int pageSize = 10;
    private int pageNo;
    private int asked;
    private boolean hasMore;

    public AppHttpPageRequest(Activity activity, RequestCallBackAdapter<T> callback) {
        super(activity, callback);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** The first page. */
    public void requestInit() {
        sendPage(1, pageSize);
    }

    /** The first page with everything on it. */
    public void requestMax() {
        sendPage(1, Integer.MAX_VALUE);
    }

    /** The page after the last one answered. */
    @Override
    public void request() {
        sendPage(pageNo + 1, pageSize);
    }

    /** True while the server says more pages remain. */
    public boolean isEnd() {
        return hasMore;
    }

    private void sendPage(int page, int size) {
        asked = page;
        Map<String, String> extra = new LinkedHashMap<>();
        extra.put("page_no", String.valueOf(page));
        extra.put("page_size", String.valueOf(size));
        send(extra);
    }

    @Override
    protected void onAnswer(JSONObject json) {
        pageNo = asked;
        hasMore = json.optBoolean("has_more", false);
    }
}
