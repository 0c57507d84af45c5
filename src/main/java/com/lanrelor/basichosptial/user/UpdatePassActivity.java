/*
 * Change-password screen: the user enters the old password, a new one and a confirmation, and
 * submit sends the old and new values in an UpdatePassTask. A shared watcher keeps the submit
 * button enabled only while all three fields hold text. While the screen is resumed, the activity
 * is registered on the Otto bus. A RegisterSuccessEvent arriving there sets
 * LoginActivity.RESULT_CODE as the result and closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdatePassTask;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UpdatePassActivity extends BaseLoadingActivity<Void> {
	@InjectView(R.id.user_config_pass)
	EditText configPass;
	@InjectView(R.id.user_new_pass)
	EditText newPass;
	@InjectView(R.id.user_old_pass)
	EditText oldPass;
	@InjectView(R.id.submit)
	Button submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the layout first, then the header and injection, then runs init, which uses the
		// injected fields.
		setContentView(R.layout.layout_user_change_pass);
		new HeaderView(this).setTitle(R.string.user_change_pass_title);
		ButterKnife.inject(this);
		init();
	}

	private void init() {
		oldPass.addTextChangedListener(submitStatus);
		newPass.addTextChangedListener(submitStatus);
		configPass.addTextChangedListener(submitStatus);
	}

	private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {

		@Override
		public void afterTextChanged(Editable s) {
			submit.setEnabled(isEnbale());
		}
	};

	private boolean isEnbale() {
		return !TextUtils.isEmpty(oldPass.getText())
				&& !TextUtils.isEmpty(newPass.getText())
				&& !TextUtils.isEmpty(configPass.getText());
	}

	@OnClick(R.id.submit)
	public void submit() {
		// All three fields must pass isValidPass, and then the new password and confirmation must
		// match. Only the old and new values are sent.
		boolean isOldPass = ValidUtils.isValidPass(oldPass.getText().toString());
		boolean isNewPass = ValidUtils.isValidPass(newPass.getText().toString());
		boolean isConfigPass = ValidUtils.isValidPass(configPass.getText().toString());
		if (!isOldPass || !isNewPass || !isConfigPass) {
			Toaster.show(this,R.string.valid_pass);
			return;
		}
		if (!ValidUtils.isSame(newPass.getText().toString(), configPass.getText().toString())) {
			Toaster.show(this,R.string.user_pass_not_same);
			return;
		}
		new UpdatePassTask(this, this).setParams(
				oldPass.getText().toString(), newPass.getText().toString())
				.requestIndex();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering in onResume and unregistering in onPause means bus events arrive only while
		// the screen is in the foreground. onResume also resyncs the submit button's state.
		BusProvider.getInstance().register(this);
		submit.setEnabled(isEnbale());
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void success(Events.RegisterSuccessEvent success) {
		setResult(LoginActivity.RESULT_CODE);
		finish();
	}

    @Override
    public void onLoadFinish(Void t) {

    }
}
