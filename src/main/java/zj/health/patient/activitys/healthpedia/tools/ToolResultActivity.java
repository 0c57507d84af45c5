/*
 * Shows a result text passed in by a tool activity. On first creation the text comes from the
 * RESULT_STRING extra. On recreation the saved bundle goes to Bundles.restoreInstanceState
 * instead, and onSaveInstanceState writes state out through Bundles.saveInstanceState.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity {
	@InjectView(R.id.tool_result_tv)
	TextView resultTV;
	String result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_result);
		ButterKnife.inject(this);
		// init must run after inject and before initUI, since initUI writes result into resultTV.
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.tool_result);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null)
			result = getIntent().getStringExtra(ToolListActivity.RESULT_STRING);
		else
			Bundles.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	private void initUI() {
		resultTV.setText(result);
	}
}
