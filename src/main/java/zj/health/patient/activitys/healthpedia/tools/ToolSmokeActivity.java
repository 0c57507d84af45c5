/*
 * Estimates smoking exposure from how many years the user has smoked, how many cigarettes a day
 * and the chosen tar level. It shows the result on a separate screen. onCreate fills the result
 * title strings and binds the views, then submit validates the two text inputs. It picks a factor
 * from the radio buttons, computes a single float and passes the formatted text to
 * ToolResultActivity.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;
import zj.health.patient.uitls.Toaster;

public class ToolSmokeActivity extends BaseActivity {

	@InjectView(R.id.tool_smoke_ra_l)
	RadioButton radioLow;
	@InjectView(R.id.tool_smoke_ra_n)
	RadioButton radioNormal;
	@InjectView(R.id.tool_smoke_edt_acount)
	EditText edtAcount;
	@InjectView(R.id.tool_smoke_edt_time)
	EditText edtTime;
	@InjectView(R.id.tool_smoke_ra_h)
	RadioButton radioHigh;

	/**
	 * Static titles are shared by every instance and reloaded in each onCreate, so they follow the
	 * current locale's resources.
	 */
	private static String SMOKE_TITLE_1;
	private static String SMOKE_TITLE_2;
	private static String SMOKE_TITLE_3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_smoke);
		ButterKnife.inject(this);
		// init must run before submit can fire, or the result text would start with the string
		// "null".
		init();
		new HeaderView(this).setTitle(getString(R.string.tool_smoke_selftest));
	}

	private void init() {
		SMOKE_TITLE_1 = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_1);
		SMOKE_TITLE_2 = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_2);
		SMOKE_TITLE_3 = SimpleResGeter.getString(this, R.string.tool_smoke_result_title_3);
	}
	
	@OnClick(R.id.submit)
	public void submit() {
		// Both inputs are trimmed, so input made only of spaces counts as empty and gets the
		// missing-value toast.
		String time = edtTime.getText().toString().trim();
		String acount = edtAcount.getText().toString().trim();
		if (time.length() == 0) {
			Toaster.showLong(this, R.string.tool_smoke_input_notime);
		} else if (acount.length() == 0) {
			Toaster.showLong(this, R.string.tool_smoke_input_noacount);
		} else {
			Float timeF;
			Float acountF;
			// Either text failing to parse, for example "1,5" or "abc", shows one shared toast and
			// stops without opening the result screen.
			try {
				timeF = Float.parseFloat(time);
				acountF = Float.parseFloat(acount);
			} catch (NumberFormatException e) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrong);
				return;
			}
			// Years must lie in 0 to 90 inclusive, so 0 is accepted and gives a result of 0.
			if (timeF > 90 || timeF < 0) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongtime);
				return;
			}
			if (acountF < 0) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_1);
				return;
			}
			// Below 0 and above 60 show two different toasts, so the count accepts 0 through 60
			// inclusive.
			if (acountF > 60) {
				Toaster.showLong(this, R.string.tool_smoke_input_wrongacount_2);
				return;
			}

			// The factor defaults to 1 when no radio button is checked. The checks run high,
			// normal, low, so if more than one is checked the later one wins.
			int tarcontentLv = 1;
			if (radioHigh.isChecked()) {
				tarcontentLv = 11;
			}
			if (radioNormal.isChecked()) {
				tarcontentLv = 7;
			}
			if (radioLow.isChecked()) {
				tarcontentLv = 5;
			}
			// Example: 10 years, 20 a day, normal tar (7) gives 10*365*20/60*7/24 = 73000/60*7/24
			// ≈ 354.86. The multiplications and divisions run left to right in float.
			Float reF = timeF * 365 * acountF / 60 * tarcontentLv / 24;
			// The float is appended with Java's default Float formatting, so the text can carry
			// many decimals.
			String resString = SMOKE_TITLE_1 + SMOKE_TITLE_2 + reF + SMOKE_TITLE_3;
			Intent intent = new Intent(this, ToolResultActivity.class);
			// The key comes from ToolListActivity, which ToolResultActivity must read with the
			// same constant.
			intent.putExtra(ToolListActivity.RESULT_STRING, resString);
			startActivity(intent);
		}
	}

}
