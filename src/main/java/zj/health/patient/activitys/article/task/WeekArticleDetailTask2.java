/*
 * Fetches one weekly sub-article's detail by id and hands an ArticleDetailModel to the
 * WeekArticleDetail2Activity given as target. It is a one-page list: requestIndex sends the single
 * request, requestNext does nothing and hasMore is always false. setParams must add the id before
 * requestIndex.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask2 extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public WeekArticleDetailTask2(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpRequest.setApiName("api.article.week.sub.detail");
    }

    public WeekArticleDetailTask2 setParams(long id) {
        appHttpRequest.add("id", id);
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
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArticleDetailModel t) {
        // Throws ClassCastException if the target is not a WeekArticleDetail2Activity.
        WeekArticleDetail2Activity activity = (WeekArticleDetail2Activity) getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
        // Built from the response's article object, which optJSONObject returns as null when it is
        // absent.
        return new ArticleDetailModel(obj.optJSONObject("article"));
    }
}
