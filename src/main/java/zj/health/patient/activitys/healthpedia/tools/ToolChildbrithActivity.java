/*
 * Takes a day chosen on the wheel date picker and shows the day 280 days later through
 * ToolResultActivity. submit refuses a day after the current moment with a toast. Otherwise
 * getBobybrithDateString formats the shifted day, which is passed on as the result extra.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.yaming.widget.date.WheelDatePicker;

import java.util.Calendar;
import java.util.Date;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.DateUtils;
import zj.health.patient.uitls.Toaster;

public class ToolChildbrithActivity extends BaseActivity {
	@InjectView(R.id.vaccine_wheel_date_picker)
	WheelDatePicker datePicker;
	/**
	 * Days added to the chosen day in getBobybrithDateString.
	 */
	private final static int DURATION_TIME = 280;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tool_childbrith);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(getString(R.string.tool_childbrith_selftest));
	}

	@OnClick(R.id.submit)
	public void submit() {
		Date todayDate = new Date();
		Date date = DateUtils.yearMonthDay(datePicker.getTime());
		// Only a day later than the current moment is refused.
		if(todayDate.before(date)){
			Toaster.showLong(this, R.string.tool_childbrith_input_wrong);
			return;
		}else{
			String result = getBobybrithDateString(date);
			Intent intent = new Intent(this, ToolResultActivity.class);
			intent.putExtra(ToolListActivity.RESULT_STRING, result);
			startActivity(intent);
			return;
		}
		
	}

	private String getBobybrithDateString(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Calendar.add carries across month and year ends; a day picked 10 days ago yields a day
		// 270 days from today.
		c.add(Calendar.DAY_OF_YEAR, DURATION_TIME);
		return DateUtils.yearMonthDay(c.getTime());
	}
}
