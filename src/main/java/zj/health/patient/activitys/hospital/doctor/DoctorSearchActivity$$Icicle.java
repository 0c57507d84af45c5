/*
 * Static helpers that copy keywrod between a DoctorSearchActivity and a Bundle, using BASE_KEY
 * followed by "keywrod" in both directions.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

/**
 * Saves and restores keywrod under keys prefixed with BASE_KEY.
 */
public final class DoctorSearchActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity$$Icicle.";

    private DoctorSearchActivity$$Icicle() {
    }

    public static void saveInstanceState(DoctorSearchActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "keywrod", target.keywrod);
    }

    public static void restoreInstanceState(DoctorSearchActivity target, Bundle savedInstanceState) {
        // A null bundle leaves keywrod as it is; a bundle without the key sets it to null.
        if (savedInstanceState == null) {
            return;
        }
        target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
    }
}
