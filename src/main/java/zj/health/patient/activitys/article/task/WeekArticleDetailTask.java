/*
 * Fetches one weekly article's detail by id and hands an ArticleWeekDetailModel to the
 * WeekArticleDetailActivity given as target. It acts as a single-page list: requestIndex sends the
 * request, requestNext does nothing and hasMore is always false. Call setParams first so the id
 * goes with the request.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleWeekDetailModel> appHttpRequest;

    public WeekArticleDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleWeekDetailModel>(activity, this);
        appHttpRequest.setApiName("api.article.week.detail");
    }

    public WeekArticleDetailTask setParams(long id) {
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
    public void result(ArticleWeekDetailModel t) {
        // Throws ClassCastException if the target is not a WeekArticleDetailActivity.
        WeekArticleDetailActivity activity = (WeekArticleDetailActivity) getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public ArticleWeekDetailModel parse(JSONObject obj) throws AppPaserException {
        // Reads the response's article object into the week model; optJSONObject gives null when
        // that object is missing.
        return new ArticleWeekDetailModel(obj.optJSONObject("article"));
    }
}
