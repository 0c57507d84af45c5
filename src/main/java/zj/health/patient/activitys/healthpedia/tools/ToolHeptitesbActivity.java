/*
 * Maps the state of five radio groups, A to E, to one entry of a string-array resource and opens
 * ToolResultActivity with it. onCreate binds the views and loads the array. submit then reads each
 * group into a choice field and looks the combination up in a chain of branches. The choice fields
 * are overwritten on every submit before being read, so their starting values never reach the
 * lookup.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.SimpleResGeter;

public class ToolHeptitesbActivity extends BaseActivity {
	private static final int L_B = 1;// left RadioButton
	private static final int R_B = 2;// right RadioButton
	/**
	 * Loaded once in init; the branches index it up to 20, so the resource needs at least 21
	 * entries.
	 */
	private String[] resultArray;

	@InjectView(R.id.tool_heptitesb_rg_a)
	RadioGroup rgA;
	@InjectView(R.id.tool_heptitesb_rg_b)
	RadioGroup rgB;
	@InjectView(R.id.tool_heptitesb_rg_c)
	RadioGroup rgC;
	@InjectView(R.id.tool_heptitesb_rg_d)
	RadioGroup rgD;
	@InjectView(R.id.tool_heptitesb_rg_e)
	RadioGroup rgE;

	/**
	 * Each holds L_B or R_B for one group after getRgCheckState runs.
	 */
	private int choiceA = L_B;
	private int choiceB = L_B;
	private int choiceC = L_B;
	private int choiceD = L_B;
	private int choiceE = L_B;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_heptitiesb);
		ButterKnife.inject(this);
		init();
		new HeaderView(this).setTitle(getString(R.string.tool_heptitesb_title_header));
	}

	private void init() {
		resultArray = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result);
	}

	/**
	 * get the rg checked state
	 */
	private void getRgCheckState() {
		// Only the first child is inspected. A group counts as L_B when that child is checked and
		// as R_B otherwise, even when no button in the group is checked. The first child must be a
		// RadioButton or the cast throws.
		RadioButton radioAButton1 = (RadioButton) rgA.getChildAt(0);
		if (radioAButton1.isChecked()) {
			choiceA = L_B;
		} else {
			choiceA = R_B;
		}
		RadioButton radioBButton1 = (RadioButton) rgB.getChildAt(0);
		if (radioBButton1.isChecked()) {
			choiceB = L_B;
		} else {
			choiceB = R_B;
		}
		RadioButton radioCButton1 = (RadioButton) rgC.getChildAt(0);
		if (radioCButton1.isChecked()) {
			choiceC = L_B;
		} else {
			choiceC = R_B;
		}
		RadioButton radioDButton1 = (RadioButton) rgD.getChildAt(0);
		if (radioDButton1.isChecked()) {
			choiceD = L_B;
		} else {
			choiceD = R_B;
		}
		RadioButton radioEButton1 = (RadioButton) rgE.getChildAt(0);
		if (radioEButton1.isChecked()) {
			choiceE = L_B;
		} else {
			choiceE = R_B;
		}

	}

	@OnClick(R.id.submit)
	public void submit() {
		// Must run first so the branches below see the current selections.
		getRgCheckState();
		String resultString;
		// Reading groups A to E as L or R, the branches give these entries: LLLLL 0, LLLLR 1,
		// LLLRR 2, LRLLL 10, LRLRR 11, RLLLR 3, LRLLR 4, RLLRR 12, RLRLR 13, RLLLL 5, RLLRL 6,
		// RLRLL 14, RLRRR 7, LLRLL 9, LLRLR 17, LLRRR 18, LRLRL 19, LLLRL 20, RRRLR 16.
		if (choiceA == L_B && choiceB == L_B && choiceC == L_B
				&& choiceD == L_B && choiceE == L_B) {
			resultString = resultArray[0];
		} else if (choiceA == L_B && choiceB == L_B && choiceC == L_B
				&& choiceD == L_B && choiceE == R_B) {
			resultString = resultArray[1];
		} else if (choiceA == L_B && choiceB == L_B && choiceC == L_B
				&& choiceD == R_B && choiceE == R_B) {
			resultString = resultArray[2];
		} else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
				&& choiceD == L_B && choiceE == L_B) {
			resultString = resultArray[10];
		} else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
				&& choiceD == R_B && choiceE == R_B) {
			resultString = resultArray[11];
		} else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
				&& choiceD == L_B && choiceE == R_B) {
			resultString = resultArray[3];
		} else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
				&& choiceD == L_B && choiceE == R_B) {
			resultString = resultArray[4];
		} else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
				&& choiceD == R_B && choiceE == R_B) {
			resultString = resultArray[12];
		} else if (choiceA == R_B && choiceB == L_B && choiceC == R_B
				&& choiceD == L_B && choiceE == R_B) {
			resultString = resultArray[13];
		} else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
				&& choiceD == L_B && choiceE == L_B) {
			resultString = resultArray[5];
		} else if (choiceA == R_B && choiceB == L_B && choiceC == L_B
				&& choiceD == R_B && choiceE == L_B) {
			resultString = resultArray[6];
		} else if (choiceA == R_B && choiceB == L_B && choiceC == R_B
				&& choiceD == L_B && choiceE == L_B) {
			resultString = resultArray[14];
		} else if (choiceA == R_B && choiceB == L_B && choiceC == R_B
				&& choiceD == R_B && choiceE == R_B) {
			resultString = resultArray[7];
		} else if (choiceA == R_B && choiceB == R_B && choiceC == L_B
				&& choiceD == L_B) {
			// This branch (RRLL) ignores E, as do RRLR and LRRL, which both give entry 15. No two
			// branches accept the same combination, so their order does not change the result.
			resultString = resultArray[8];
		} else if (choiceA == R_B && choiceB == R_B && choiceC == L_B
				&& choiceD == R_B) {
			resultString = resultArray[15];
		} else if (choiceA == R_B && choiceB == R_B && choiceC == R_B
				&& choiceD == L_B && choiceE == R_B) {
			resultString = resultArray[16];
		} else if (choiceA == L_B && choiceB == L_B && choiceC == R_B
				&& choiceD == L_B && choiceE == L_B) {
			resultString = resultArray[9];
		} else if (choiceA == L_B && choiceB == L_B && choiceC == R_B
				&& choiceD == L_B && choiceE == R_B) {
			resultString = resultArray[17];
		} else if (choiceA == L_B && choiceB == L_B && choiceC == R_B
				&& choiceD == R_B && choiceE == R_B) {
			resultString = resultArray[18];
		} else if (choiceA == L_B && choiceB == R_B && choiceC == L_B
				&& choiceD == R_B && choiceE == L_B) {
			resultString = resultArray[19];
		} else if (choiceA == L_B && choiceB == R_B && choiceC == R_B
				&& choiceD == L_B) {
			resultString = resultArray[15];
		} else if (choiceA == L_B && choiceB == L_B && choiceC == L_B
				&& choiceD == R_B && choiceE == L_B) {
			resultString = resultArray[20];
		} else {
			// Combinations no branch lists, such as LLRRL or any with A to D all on the right,
			// fall back to entry 0, the same entry as all left.
			resultString = resultArray[0];
		}
		Intent intent = new Intent(this, ToolResultActivity.class);
		intent.putExtra(ToolListActivity.RESULT_STRING, resultString);
		startActivity(intent);
	}
}
