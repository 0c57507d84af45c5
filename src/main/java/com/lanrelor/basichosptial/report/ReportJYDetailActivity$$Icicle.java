/*
 * Writes the five string fields of ReportJYDetailActivity (request time, test number, specimen,
 * specimen notes and lab number) into a Bundle and reads them back. Each key starts with this
 * class's full name. Icepick's Bundles calls this helper from the activity's onSaveInstanceState
 * and init.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJYDetailActivity$$Icicle {

    /**
     * Shared prefix that keeps these keys apart from any other entries in the Bundle.
     */
    private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYDetailActivity$$Icicle.";

    private ReportJYDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Bundle state) {
        state.putString(BASE_KEY + "requested_date_time", target.requested_date_time);
        state.putString(BASE_KEY + "test_no", target.test_no);
        state.putString(BASE_KEY + "specimen", target.specimen);
        state.putString(BASE_KEY + "notes_for_spcm", target.notes_for_spcm);
        state.putString(BASE_KEY + "lab_no", target.lab_no);
    }

    public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Bundle state) {
        // Nothing is restored from a null Bundle; in a non-null one, any absent key sets its field
        // to null.
        if (state == null) {
            return;
        }
        target.requested_date_time = state.getString(BASE_KEY + "requested_date_time");
        target.test_no = state.getString(BASE_KEY + "test_no");
        target.specimen = state.getString(BASE_KEY + "specimen");
        target.notes_for_spcm = state.getString(BASE_KEY + "notes_for_spcm");
        target.lab_no = state.getString(BASE_KEY + "lab_no");
    }
}
