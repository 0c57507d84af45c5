/*
 * Fetches one medicine news item's detail by id and hands the parsed model to the
 * MedinineNewsDetailActivity given as target. It acts as a one-page list: requestIndex sends the
 * single request, requestNext is empty and hasMore is always false. setParams must add the id
 * before requestIndex runs.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineNewsDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public MedicineNewsDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpRequest.setApiName("api.medicine.news.detail");
    }

    public MedicineNewsDetailTask setParams(long id) {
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
        // Throws ClassCastException if the target is not a MedinineNewsDetailActivity.
        MedinineNewsDetailActivity activity = (MedinineNewsDetailActivity) getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
        // Built from the response's article object; optJSONObject yields null when that object is
        // absent.
        return new ArticleDetailModel(obj.optJSONObject("article"));
    }
}
