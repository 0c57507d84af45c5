/*
 * Menu screen that shows the app version and routes taps to WebClientActivity, an update check or
 * the feedback form. ButterKnife binds the version label and the three click handlers in onCreate,
 * so they work only after inject has run.
 */
package zj.health.patient.activitys.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity {

	@InjectView(R.id.more_version_name)
	TextView version;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more);
		ButterKnife.inject(this);
		new HeaderView(this).setHome().setTitle(R.string.more_title);
		// Needs ButterKnife.inject above, since version is null until the views are bound.
		version.setText(getString(R.string.version, AppContext.mVersion));
	}

	@OnClick(R.id.more_service_role)
	public void service() {
		startActivity(new Intent(this, WebClientActivity.class));
	}

	@OnClick(R.id.more_update)
	public void update() {
		// The true flag is passed through unchanged to UpdateUitl.update, which decides what it
		// controls.
		UpdateUitl.update(this,true);
	}

	@OnClick(R.id.more_feedback)
	public void feedback() {
		// Starts FeedBackActivity with no extras; that screen reads only its own fields and saved
		// state.
		startActivity(new Intent(this, FeedBackActivity.class));
	}
}
