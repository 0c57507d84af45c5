/*
 * Hosts a single report list fragment chosen by an integer type. Type 0 shows ReportJYFragment
 * with the patient id and name, and type 1 shows ReportJCFragment with the patient id only, each
 * under its own header title. The values come from the Intent on first launch or from saved state
 * later, and Icepick's Bundles saves them again.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ReportListActivity extends BaseFragmentActivity {

    String patientId;

    int type;

    String patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        // The no-argument init() reads type, so it must run after init(savedState).
        init();
    }

    private void init(Bundle savedState) {
        if (savedState == null) {
            // The field's current value, 0, is the default, so a missing extra selects case 0.
            type = getIntent().getIntExtra("type", type);
            patientId = getIntent().getStringExtra("patientId");
            patientName = getIntent().getStringExtra("patientName");
        } else {
            Bundles.restoreInstanceState(this, savedState);
        }
    }

    private void init() {
        // Any type other than 0 or 1 matches no case, leaving the container empty and the header
        // untitled.
        switch (type) {
            case 0:
                new HeaderView(this).setTitle(R.string.report_jyd_list);
                replace(ReportJYFragment.newInstance(patientId, patientName));
                break;
            case 1:
                new HeaderView(this).setTitle(R.string.report_jcd_list);
                replace(ReportJCFragment.newInstance(patientId));
                break;
        }

    }

    private void replace(Fragment fragment) {
        // Swaps whatever fragment is in list_container for the new one and commits at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
