/*
 * Shows a fixed disclaimer screen: it only sets the layout and a header title, with no input or
 * requests.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreDisclaimerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more_disclaimer);
		new HeaderView(this).setTitle(R.string.more_d);
	}
}
