/*
 * Feedback form screen: the user types a message and a phone number or email, and submitting sends
 * both through FeedBackTask. ButterKnife binds the views in onCreate. init then hands any saved
 * state to Bundles.restoreInstanceState and attaches one shared TextWatcher to both text fields.
 * After every edit that watcher checks whether both fields are non-empty and enables or disables
 * the submit button to match.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.activitys.more.task.FeedBackTask;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class FeedBackActivity extends BaseLoadingActivity<String> {
	@InjectView(R.id.feedback_submit)
	Button feedback_submit;

	@InjectView(R.id.feedback_content)
	EditText feedback_content;

	@InjectView(R.id.feedback_userinfo)
	EditText feedback_userinfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_feedback);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.more_feedback);

		getContent();
		// Runs after ButterKnife.inject because it adds listeners to the injected fields, which are null
		// before injection.
		init(savedInstanceState);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

		feedback_content.addTextChangedListener(feed);
		feedback_userinfo.addTextChangedListener(feed);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	String str_feedback_content;
	String str_feedback_userinfo;

	@OnClick(R.id.feedback_submit)
	public void feedback() {
		str_feedback_content = feedback_content.getText().toString();
		str_feedback_userinfo = feedback_userinfo.getText().toString();
		// The contact is validated only here, on click: input that passes neither the phone check
		// nor the email check shows a toast and sends nothing, even though the button was enabled
		// by the non-empty test alone.
		if (ValidUtils.isValidPhoneNumber(str_feedback_userinfo)
				|| ValidUtils.isValidEmail(str_feedback_userinfo)) {
			new FeedBackTask(this, this)
					.setParams(str_feedback_content, str_feedback_userinfo)
					.requestIndex();
		} else {
			Toaster.show(this, R.string.more_feedback_2);
		}
	}

	/**
	 * Shared by both text fields, so an edit in either one recomputes the enabled state from both.
	 */
	private TextWatcher feed = new TextWatcherAdapter() {

		@Override
		public void afterTextChanged(Editable s) {
			feedback_submit.setEnabled(submitEnabled());
		}
	};

	/**
	 * True only when both fields hold at least one character; TextUtils.isEmpty also treats null
	 * text as empty.
	 */
	private boolean submitEnabled() {
		return !TextUtils.isEmpty(feedback_content.getText())
				&& !TextUtils.isEmpty(feedback_userinfo.getText());
	}

	private void getContent() {

	}

	@Override
	public void onLoadFinish(String result) {

	}
}
