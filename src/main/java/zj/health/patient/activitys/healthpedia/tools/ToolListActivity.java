/*
 * Menu screen for the health tools. Each of the four buttons bound by ButterKnife.inject starts
 * one tool activity, and the tools pass their text to ToolResultActivity under RESULT_STRING.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolListActivity extends BaseActivity {
	/**
	 * Extra key used by ToolBMIActivity, ToolChildbrithActivity and ToolHeptitesbActivity when
	 * they open ToolResultActivity, and by ToolResultActivity to read the text back.
	 */
	public static final String RESULT_STRING = "result";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_toolmian);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.tool_title);
	}

	@OnClick(R.id.tool_btn_septitesB)
	public void hepatitisB() {
		Intent intent = new Intent(this, ToolHeptitesbActivity.class);
		startActivity(intent);
	}
	
	@OnClick(R.id.tool_btn_childbrith)
	public void childbrith(){
		Intent intent = new Intent(this, ToolChildbrithActivity.class);
		startActivity(intent);
	}
	
	@OnClick(R.id.tool_btn_smoke)
	public void smoke(){
		Intent intent = new Intent(this, ToolSmokeActivity.class);
		startActivity(intent);
	}
	
	@OnClick(R.id.tool_btn_bmi)
	public void bmi(){
		Intent intent = new Intent(this, ToolBMIActivity.class);
		startActivity(intent);
	}
}
