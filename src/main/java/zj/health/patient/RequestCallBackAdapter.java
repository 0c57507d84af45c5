/*
 * Base callback for one HTTP request. Subclasses supply parse, which turns the response JSON into
 * T, and result, which hands T on. They also supply the toast resources. The target's type decides
 * which loading UI beforeRequest and finishRequest drive.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.BaseListFragment;

/**
 * The callback of one request. getSuccess()/getError() return a string resource to toast, or 0/-1
 * for none. By default the target's loading state is shown before the request and ended after it.
 */
public abstract class RequestCallBackAdapter<T> {

    protected Activity mActivity;
    /**
     * Usually the screen that shows the result; the task subclasses cast it back to their own
     * activity or fragment type.
     */
    protected Object mTarget;

    public RequestCallBackAdapter(Activity activity, Object target) {
        this.mActivity = activity;
        this.mTarget = target;
    }

    public Object getTarget() {
        return mTarget;
    }

    public abstract int getSuccess();

    public abstract int getError();

    public abstract void result(T t);

    public abstract T parse(JSONObject json) throws AppPaserException;

    public void beforeRequest() {
        // The checks run in order and only the first matching type is used. A target of none of
        // these types gets no loading UI.
        if (mTarget instanceof BaseLoadViewActivity) {
            ((BaseLoadViewActivity<?>) mTarget).show();
        } else if (mTarget instanceof BaseLoadingActivity) {
            ((BaseLoadingActivity<?>) mTarget).showLoading();
        } else if (mTarget instanceof BaseListFragment) {
            ((BaseListFragment<?, ?, ?>) mTarget).loadStart();
        }
    }

    public void finishRequest(Message msg) {
        // Mirrors beforeRequest branch for branch. Only the load-view activity receives the
        // message.
        if (mTarget instanceof BaseLoadViewActivity) {
            ((BaseLoadViewActivity<?>) mTarget).dismiss(msg);
        } else if (mTarget instanceof BaseLoadingActivity) {
            ((BaseLoadingActivity<?>) mTarget).dismissLoading();
        } else if (mTarget instanceof BaseListFragment) {
            ((BaseListFragment<?, ?, ?>) mTarget).loadEnd();
        }
    }
}
