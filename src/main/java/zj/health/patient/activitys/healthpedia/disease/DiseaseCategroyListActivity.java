/*
 * Hosts the disease encyclopedia: it sets the shared list layout and title, then puts an
 * EntryListFragment of type DISEASE in R.id.list_container, where taps later swap in
 * DetailFragments.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.EntryListFragment;

/**
 * Lists the diseases of the encyclopedia, then one entry's detail.
 */
public class DiseaseCategroyListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.disease_title);
        // Only on a fresh start; after re-creation the fragment manager restores the list itself,
        // and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.list_container, EntryListFragment.newInstance(DetailFragment.DISEASE)).commit();
        }
    }
}
