/*
 * Sets up a screen with a header titled for medicines and a list container, then fills the
 * container with an entry list fragment made for the medicine kind of entry.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.os.Bundle;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.EntryListFragment;

/**
 * Lists the medicines of the encyclopedia, then one entry's detail.
 */
public class MedicineCategroyListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.medicine_title);
        // When the activity is recreated, the fragment manager restores the list fragment on its
        // own, so adding it again here would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.list_container, EntryListFragment.newInstance(DetailFragment.MEDICINE)).commit();
        }
    }
}
