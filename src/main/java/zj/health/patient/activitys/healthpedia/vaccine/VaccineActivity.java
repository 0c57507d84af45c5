/*
 * Serves as the start screen for looking up vaccines by date or by keyword. The header's right
 * icon opens the notes screen. The search view sends any text to VaccineSearchActivity. The two
 * buttons read the wheel picker's date and open VaccineListActivity with year, month, day and a
 * scope value.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.yaming.widget.date.WheelDatePicker;

import zj.health.dyfb.R;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class VaccineActivity extends BaseActivity implements CustomSearchView.OnSearchListener {

	/**
	 * The search view is kept in a field, which holds a reference to it for as long as the
	 * activity lives.
	 */
	private CustomSearchView searchView;
	@InjectView(R.id.vaccine_wheel_date_picker)
	WheelDatePicker datePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_vaccine);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.vaccine_title).setRightBackgroud(R.drawable.ico_vaccine_note);
		searchView = new CustomSearchView(this);
		// This activity is registered as the listener, so search and verify below are called back
		// from the search view.
		searchView.setEmpty(R.string.vaccine_search_tip).setOnSearchListener(this).setHint(R.string.vaccine_search_tip);
	}

	@Override
	public void search(String text) {
		Intent intent = new Intent(this, VaccineSearchActivity.class);
		intent.putExtra("keyword", text);
		startActivity(intent);
	}

	@Override
	public boolean verify(String text) {
		// Returning true accepts every input, so an empty query is passed on to search as well.
		return true;
	}

	@OnClick(R.id.header_right_small)
	public void note() {
		Intent intent = new Intent(this, VaccineAboutActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.vaccine_all)
	public void all() {
		Intent intent = new Intent(this, VaccineListActivity.class);
		// The picker's array is read as year, month and day at indexes 0 to 2, and each is sent as
		// a long extra that VaccineListActivity reads.
		long[] time = datePicker.getLongArrayTime();
		intent.putExtra("year", time[0]);
		intent.putExtra("month", time[1]);
		intent.putExtra("day", time[2]);
		// all and now differ only in the scope extra, 216 here and 3 in now, which
		// VaccineListActivity passes on to VaccineFragment.
		intent.putExtra("scope", 216L);
		startActivity(intent);
	}

	@OnClick(R.id.vaccine_now)
	public void now() {
		Intent intent = new Intent(this, VaccineListActivity.class);
		long[] time = datePicker.getLongArrayTime();
		intent.putExtra("year", time[0]);
		intent.putExtra("month", time[1]);
		intent.putExtra("day", time[2]);
		intent.putExtra("scope", 3L);
		startActivity(intent);
	}
}
