/*
 * Lets a subclass swap a loading view for its content view: the subclass names both views by
 * resource id, calls show before its request and dismiss after it, and gets the parsed answer in
 * onLoadFinish.
 */
package zj.health.patient.activitys.base;

import android.os.Message;

import zj.health.patient.uitls.ViewUtils;

/**
 * A screen whose loading view (loadResId) replaces its content view (contentResId) while its
 * request runs; the answer arrives in onLoadFinish.
 */
public abstract class BaseLoadViewActivity<T> extends BaseActivity {

    protected abstract int loadResId();

    protected abstract int contentResId();

    public abstract void onLoadFinish(T t);

    public void show() {
        ViewUtils.setGone(findViewById(loadResId()), false);
        ViewUtils.setGone(findViewById(contentResId()), true);
    }

    /**
     * msg is not read; this only reverses show.
     */
    public void dismiss(Message msg) {
        ViewUtils.setGone(findViewById(loadResId()), true);
        ViewUtils.setGone(findViewById(contentResId()), false);
    }
}
