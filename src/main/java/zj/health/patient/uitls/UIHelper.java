/*
 * Builds confirmation dialogs that share one shape: the title R.string.tip, a message resource
 * that differs per method, a cancel button and an OK button. Only the OK button runs the caller's
 * listener. Each method returns the created dialog without showing it, so the caller decides when
 * to call show().
 */
package zj.health.patient.uitls;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import zj.health.dyfb.R;

public final class UIHelper {

	public static Dialog exit(Context context, OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.tip_register);
		// A null listener means the button only dismisses the dialog, so nothing reaches the
		// caller on cancel.
		builder.setNegativeButton(R.string.tip_cancel, null);
		// The listener gets DialogInterface.BUTTON_POSITIVE as its `which` argument, and the
		// dialog closes after the click.
		builder.setPositiveButton(R.string.tip_ok, listener);
		return builder.create();
	}
	
	/**
	 * Same layout as exit, with tip_register_2 as the message.
	 */
	public static Dialog cancel(Context context, OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.tip_register_2);
		builder.setNegativeButton(R.string.tip_cancel, null);
		builder.setPositiveButton(R.string.tip_ok, listener);
		return builder.create();
	}
	
	/**
	 * Same layout as exit, with tip_register_1 as the message.
	 */
	public static Dialog exit1(Context context, OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.tip_register_1);
		builder.setNegativeButton(R.string.tip_cancel, null);
		builder.setPositiveButton(R.string.tip_ok, listener);
		return builder.create();
	}
	
	/**
	 * Uses tip_ccb_pay as the message; the buttons are set up as in exit.
	 */
	public static Dialog bank(Context context, OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.tip_ccb_pay);
		builder.setNegativeButton(R.string.tip_cancel, null);
		builder.setPositiveButton(R.string.tip_ok, listener);
		return builder.create();
	}
	
	/**
	 * Same layout as bank, with tip_icbc_pay as the message.
	 */
	public static Dialog bank_icbc(Context context, OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.tip_icbc_pay);
		builder.setNegativeButton(R.string.tip_cancel, null);
		builder.setPositiveButton(R.string.tip_ok, listener);
		return builder.create();
	}
	
	/**
	 * Same layout, with tip_ccb_pay_1 as the message.
	 */
	public static Dialog pay(Context context, OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.tip_ccb_pay_1);
		builder.setNegativeButton(R.string.tip_cancel, null);
		builder.setPositiveButton(R.string.tip_ok, listener);
		return builder.create();
	}

	/**
	 * Same layout, with tip_find_pass as the message.
	 */
	public static Dialog getPass(Context context, OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.tip);
		builder.setMessage(R.string.tip_find_pass);
		builder.setNegativeButton(R.string.tip_cancel, null);
		builder.setPositiveButton(R.string.tip_ok, listener);
		return builder.create();
	}
}
