/*
 * Stores ReportListActivity's patient name, patient id and integer type in a Bundle and restores
 * them, using keys prefixed with this class's full name. Icepick's Bundles calls reach it from the
 * activity.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportListActivity$$Icicle {

    private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportListActivity$$Icicle.";

    private ReportListActivity$$Icicle() {
    }

    public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportListActivity target, Bundle state) {
        state.putString(BASE_KEY + "patientName", target.patientName);
        state.putString(BASE_KEY + "patientId", target.patientId);
        state.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportListActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.patientName = state.getString(BASE_KEY + "patientName");
        target.patientId = state.getString(BASE_KEY + "patientId");
        // getInt returns 0 when the key is absent, which selects case 0 in ReportListActivity's
        // init().
        target.type = state.getInt(BASE_KEY + "type");
    }
}
