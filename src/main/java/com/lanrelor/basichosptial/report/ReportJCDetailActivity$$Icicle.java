/*
 * Saves and restores the four string fields of ReportJCDetailActivity (exam number, exam class,
 * exam subclass and patient id) in a Bundle. Every key starts with this class's full name, so
 * these entries cannot collide with other keys in the same Bundle. Icepick's Bundles reaches these
 * methods from the activity's onSaveInstanceState and init.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJCDetailActivity$$Icicle {

    /**
     * Prefix for every key; for example, patientId is stored under this prefix followed by
     * "patientId".
     */
    private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCDetailActivity$$Icicle.";

    private ReportJCDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Bundle state) {
        state.putString(BASE_KEY + "exam_no", target.exam_no);
        state.putString(BASE_KEY + "exam_sub_class", target.exam_sub_class);
        state.putString(BASE_KEY + "exam_class", target.exam_class);
        state.putString(BASE_KEY + "patientId", target.patientId);
    }

    public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Bundle state) {
        // A null Bundle restores nothing, so the fields keep their current values; a key missing
        // from a non-null Bundle gives null.
        if (state == null) {
            return;
        }
        target.exam_no = state.getString(BASE_KEY + "exam_no");
        target.exam_sub_class = state.getString(BASE_KEY + "exam_sub_class");
        target.exam_class = state.getString(BASE_KEY + "exam_class");
        target.patientId = state.getString(BASE_KEY + "patientId");
    }
}
