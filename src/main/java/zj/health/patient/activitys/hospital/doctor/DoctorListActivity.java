/*
 * Lists the doctors of one department. The department id and name come from the launching Intent,
 * or from saved state on re-creation. The name titles the header, and a DoctorListFragment built
 * from the id fills the list container. A tapped doctor arrives as a DoctorEvent on the Otto bus
 * and opens DoctorDetailActivity. Events are received only between onResume and onPause.
 */
package zj.health.patient.activitys.hospital.doctor;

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
import zj.health.patient.event.DoctorEvent;

/**
 * 功能 医生列表
 */
public class DoctorListActivity extends BaseFragmentActivity {
    /**
     * Department id from the "class_id" extra that DepartmentListActivity sends. It is 0 when the
     * extra is absent.
     */
    long class_id;
    String class_name;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init runs before the header and the fragment are built, because both read class_id and
        // class_name.
        init(savedInstanceState);
        headerView = new HeaderView(this);
        headerView.setTitle(class_name);
        Fragment newFragment = DoctorListFragment.newInstance(1, class_id);
        // The fragment is built again and replaces the container's contents on every onCreate.
        // Passing false keeps this first list off the back stack, so Back leaves the activity.
        replace(newFragment, false);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * With isBack true the transaction is added to the back stack, so Back restores the previous
     * fragment instead of finishing the activity.
     */
    private void replace(Fragment f, boolean isBack) {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack)
            ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so DoctorEvents are handled only while this activity
        // is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DoctorEvent event) {
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        // DoctorDetailActivity.init reads these keys.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
