/*
 * Static helpers that copy class_id and class_name between a DoctorListActivity and a Bundle, each
 * under BASE_KEY followed by the field name, so saving and restoring use matching keys.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

/**
 * Saves and restores class_id and class_name under keys prefixed with BASE_KEY.
 */
public final class DoctorListActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.";

    private DoctorListActivity$$Icicle() {
    }

    public static void saveInstanceState(DoctorListActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "class_id", target.class_id);
        outState.putString(BASE_KEY + "class_name", target.class_name);
    }

    public static void restoreInstanceState(DoctorListActivity target, Bundle savedInstanceState) {
        // A null bundle leaves both fields as they are; with a bundle that lacks the keys,
        // class_id reads as 0 and class_name as null.
        if (savedInstanceState == null) {
            return;
        }
        target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
        target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
    }
}
