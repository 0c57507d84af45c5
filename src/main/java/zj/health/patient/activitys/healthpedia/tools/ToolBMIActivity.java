/*
 * Computes a body mass index from the typed height and weight and opens ToolResultActivity with
 * one of four result texts. Input is checked in steps: empty fields first, then number format,
 * then range. Any failed step shows a toast and stops.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

public class ToolBMIActivity extends BaseActivity {
	@InjectView(R.id.tool_bmi_edt_high)
	EditText edtHigh;
	@InjectView(R.id.tool_bmi_edt_weight)
	EditText edtWeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_bmi);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(getString(R.string.tool_bmi_selftest));
	}

	@OnClick(R.id.submit)
	public void bmi(Button b) {
		String high = edtHigh.getText().toString().trim();
		String weight = edtWeight.getText().toString().trim();
		// Height is checked before weight, so with both fields empty only the missing-height
		// message shows.
		if (high.length() == 0) {
			Toaster.showLong(this, R.string.tool_bmi_input_nohigh);
			return;
		} else if (weight.length() == 0) {
			Toaster.showLong(this, R.string.tool_bmi_input_noweight);
			return;
		} else {
			float highF;
			float weightF;
			try {
				highF = Float.parseFloat(high);
				weightF = Float.parseFloat(weight);
			} catch (NumberFormatException e) {
				Toaster.showLong(this, R.string.tool_bmi_input_wrong);
				return;
			}
			// Accepted ranges are inclusive: height from 100 to 250 and weight from 30 to 120.
			if (highF < 100 || highF > 250 || weightF < 30 || weightF > 120) {
				Toaster.showLong(this, R.string.tool_bmi_input_wrong);
				return;
			} else {
				// Height is divided by 100 before squaring, so it is read in centimetres; 170 and
				// 65 give 65 / 1.7 / 1.7 ≈ 22.5.
				float bmi = (weightF / (highF / 100)) / (highF / 100);
				Intent intent = new Intent(this, ToolResultActivity.class);
				String resString;
				// Bands: below 18.5 gives result_1, 18.5 through 24 gives result_2, above 24 and
				// below 28 gives result_3, and 28 or more gives result_4. The 22.5 from the
				// example lands in result_2.
				if (bmi < 18.5) {
					resString = getApplicationContext().getString(
							R.string.tool_bmi_result_1);
				} else if (bmi >= 18 && bmi <= 24) {
					resString = getApplicationContext().getString(
							R.string.tool_bmi_result_2);
				} else if (bmi > 24 && bmi < 28) {
					resString = getApplicationContext().getString(
							R.string.tool_bmi_result_3);
				} else {
					resString = getApplicationContext().getString(
							R.string.tool_bmi_result_4);
				}
				intent.putExtra(ToolListActivity.RESULT_STRING, resString);
				startActivity(intent);
			}
			return;
		}

	}
}
