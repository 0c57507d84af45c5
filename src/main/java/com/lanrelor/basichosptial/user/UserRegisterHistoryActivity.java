/*
 * Hosts the registration history list. Saved fields are restored through BundleInjector, and for
 * type 0 the header is titled with name and a UserBookHistoryFragment for treate_card is placed in
 * list_container. On save, the fields are written back through BundleInjector.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import zj.health.dyfb.R;
import zj.health.patient.BundleInjector;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 用户挂号记录
 */
public class UserRegisterHistoryActivity extends BaseFragmentActivity {
    @InjectExtra("id")
    @Optional
    String id;
    @InjectExtra("name")
    @Optional
    String name;
    @InjectExtra("type")
    @Optional
    int type;
    @InjectExtra("treate_card")
    @Optional
    String treate_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before init, so the restored fields decide the title and the fragment.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init();
    }

    private void init() {
        // Any type other than 0 leaves the container empty and the header untitled.
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(name);
                // This runs on every onCreate, including recreation, so a new fragment replaces
                // whatever the container held.
                replace(UserBookHistoryFragment.newInstance(treate_card));
                break;
        }
    }

    private void replace(Fragment f) {
        // commit schedules the transaction; it does not run it immediately.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, f).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleInjector.saveInstanceState(this, outState);
    }
}
