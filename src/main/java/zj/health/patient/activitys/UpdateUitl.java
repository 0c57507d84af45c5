/*
 * Runs a version check against the server, sending the installed version name, and compares the
 * returned version with it. If the server's version is newer, a dialog with its title and content
 * offers to open the returned url in a viewer. Otherwise a toast says the app is up to date, but
 * only when showResult is set. With showResult, a loading dialog also shows while the check runs.
 * Without it, the user sees nothing unless an update is offered.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.uitls.DialogHelper;
import zj.health.patient.uitls.Toaster;

/**
 * Asks the server for the app's latest version. A newer one is offered for download; when asked by
 * hand, an up-to-date app says so.
 */
public class UpdateUitl {

    public static void update(Activity activity, boolean showResult) {
        new UpdateTask(activity, showResult).request();
    }

    /**
     * True when version (dotted numbers, e.g. "1.10") is newer than current.
     */
    static boolean isNewer(String version, String current) {
        // Parts are compared as numbers from left to right, and the shorter list is padded with 0.
        // For example, "1.10" against "1.9" gives 1=1, then 10>9, so true. "1.0" against "1" is
        // equal, so false.
        String[] x = version.split("\\.");
        // A null current compares like a version of all zeros, so any positive part makes version
        // newer.
        String[] y = current == null ? new String[0] : current.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? toInt(x[i]) : 0;
            int q = i < y.length ? toInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // Non-numeric parts count as 0, so "1.a" equals "1.0".
            return 0;
        }
    }

    static class UpdateTask extends RequestCallBackAdapter<JSONObject> {

        private AppHttpRequest<JSONObject> appHttpRequest;
        private boolean showResult;
        private Dialog dialog;

        UpdateTask(Activity activity, boolean showResult) {
            // The activity serves as both context and target. beforeRequest and finishRequest are
            // overridden below, so the base class's loading UI is not used.
            super(activity, activity);
            this.showResult = showResult;
            appHttpRequest = new AppHttpRequest<JSONObject>(activity, this);
            appHttpRequest.setApiName("api.version.check");
            appHttpRequest.add("version", AppContext.mVersion);
        }

        void request() {
            appHttpRequest.request();
        }

        @Override
        public void beforeRequest() {
            if (showResult) {
                dialog = DialogHelper.loadingDialog(mActivity);
                dialog.show();
            }
        }

        @Override
        public void finishRequest(Message msg) {
            // dialog is set only when showResult was true, hence the null check.
            if (dialog != null) {
                dialog.dismiss();
            }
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
        public void result(JSONObject latest) {
            final String url = latest.optString("url");
            String version = latest.optString("version");
            if (isNewer(version, AppContext.mVersion)) {
                new AlertDialog.Builder(mActivity)
                        .setTitle(mActivity.getString(R.string.update_title, version))
                        .setMessage(latest.optString("content"))
                        .setNegativeButton(R.string.tip_cancel, null)
                        .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        }).show();
            } else if (showResult) {
                Toaster.show(mActivity, R.string.update_newest);
            }
        }

        @Override
        public JSONObject parse(JSONObject obj) throws AppPaserException {
            return obj;
        }
    }
}
