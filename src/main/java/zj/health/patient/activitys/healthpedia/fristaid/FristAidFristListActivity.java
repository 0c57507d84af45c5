/*
 * Hosts the first-aid list, using FristAidListFragment instead of EntryListFragment in
 * R.id.list_container.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.os.Bundle;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Lists the first-aid entries, then one entry's detail.
 */
public class FristAidFristListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.fristaid_title);
        // Skipped on re-creation, because the fragment manager restores the fragment already in
        // the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.list_container, new FristAidListFragment()).commit();
        }
    }
}
