/*
 * Saves ReportSearchNewActivity's patient id and name into a Bundle and restores them, using keys
 * prefixed with this class's full name. When given a null Bundle, restore leaves the fields
 * untouched.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportSearchNewActivity$$Icicle {

    private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportSearchNewActivity$$Icicle.";

    private ReportSearchNewActivity$$Icicle() {
    }

    public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportSearchNewActivity target, Bundle state) {
        state.putString(BASE_KEY + "patientId", target.patientId);
        state.putString(BASE_KEY + "patientName", target.patientName);
    }

    public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportSearchNewActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        // getString gives null for a key absent from the Bundle.
        target.patientId = state.getString(BASE_KEY + "patientId");
        target.patientName = state.getString(BASE_KEY + "patientName");
    }
}
