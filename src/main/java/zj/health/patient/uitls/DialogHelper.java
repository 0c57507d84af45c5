/*
 * Creates LoadingDialog instances, either with the default loading text or with a given string
 * resource id.
 */
package zj.health.patient.uitls;

import android.app.Dialog;
import android.content.Context;

import com.yaming.widget.LoadingDialog;

import zj.health.dyfb.R;

public final class DialogHelper {

	private DialogHelper() { }

	public static Dialog loadingDialog(Context context) {
		return loadingDialog(context, R.string.dialog_loading_text);
	}

	public static Dialog loadingDialog(Context context, int id) {
		// The dialog is only built here, so the caller must show it.
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setResId(id);
		return dialog;
	}
}
