/*
 * Keeps one loading dialog per activity, made on the first showLoading and reused afterwards;
 * subclasses show it around their request and get the answer in onLoadFinish.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;

import zj.health.patient.uitls.DialogHelper;

/**
 * A screen that shows a loading dialog while its request runs and gets the answer in onLoadFinish.
 */
public abstract class BaseLoadingActivity<T> extends BaseActivity {

    private Dialog loading;

    public abstract void onLoadFinish(T t);

    public void showLoading() {
        if (loading == null) {
            loading = DialogHelper.loadingDialog(this);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    /**
     * Does nothing when no dialog was ever made or it is already hidden.
     */
    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
