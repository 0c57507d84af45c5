/*
 * Lists the vaccines for a chosen date and scope and opens the detail screen when an item is
 * picked. The four long values come from the intent or, after recreation, from
 * VaccineListActivity$$Icicle. They go into VaccineFragment.newInstance. Clicks come back as
 * VaccineEvent on the Otto bus, which this activity listens to only while resumed.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.VaccineEvent;

public class VaccineListActivity extends BaseFragmentActivity {

	private HeaderView headerView;
	/**
	 * These fields are package-private so the Icicle class can write them, and are saved under
	 * keys that begin with its BASE_KEY.
	 */
	long scope;
	long year;
	long month;
	long day;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		init(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(R.string.vaccine_search_title);
		Fragment newFragment = VaccineFragment.newInstance(scope, year, month, day);
		// false keeps the first fragment off the back stack, so Back leaves the activity instead
		// of showing an empty container.
		replace(newFragment, false);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			Intent args = getIntent();
			// If the intent is null the fields stay 0.
			if (args != null) {
				scope = args.getLongExtra("scope", 0L);
				year = args.getLongExtra("year", 0L);
				month = args.getLongExtra("month", 0L);
				day = args.getLongExtra("day", 0L);
			}
		} else {
			Bundles.restoreInstanceState(VaccineListActivity.this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * With isBack true the replacement can be undone with Back; otherwise the old fragment is
	 * dropped.
	 */
	private void replace(Fragment f, boolean isBack) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// Replace whatever is in the list container with this fragment,
		// and add the transaction to the back stack if requested
		ft.replace(R.id.list_container, f);
		if (isBack) {
			ft.addToBackStack(null);
		}
		ft.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering in onResume and unregistering in onPause means events posted while the
		// screen is paused are not received here.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(VaccineEvent event) {
		Intent intent = new Intent(this, VaccineDetailActivity.class);
		// The keys "class_id" and "class_name" match the constants VaccineDetailActivity reads its
		// id and name from.
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}

}
