/*
 * Sends user feedback to the "api.user.feedback" endpoint and finishes the calling activity when
 * result is delivered. Callers must call setParams before requestIndex, since only setParams adds
 * the content and contact_way parameters. The response body is not used: parse returns an empty
 * string and result ignores its argument.
 */
package zj.health.patient.activitys.more.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter<String> implements
		ListPagerRequestListener {

	private AppHttpRequest<String> appHttpRequest;

	public FeedBackTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<String>(activity, this);
		appHttpRequest.setApiName("api.user.feedback");
	}

	public FeedBackTask setParams(String content, String contact_way) {
		// The message gets a suffix: the more_feedback_way string formatted with 2638, then the
		// app version in parentheses. For example, content "hi" with version 1.0 becomes "hi" +
		// that text + "(1.0)".
		appHttpRequest.add("content", content
				+ AppContext.getAppContext().getString(R.string.more_feedback_way, 2638L) + "(" +AppContext.mVersion +")");

		appHttpRequest.add("contact_way", contact_way);
		return this;
	}

	@Override
	public int getSuccess() {
		return R.string.more_feedback_3;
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
	public void result(String text) {
		mActivity.finish();
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		return "";
	}
}
