/*
 * Static helpers that copy keyword between a DoctorSearchFragment and a Bundle, using BASE_KEY
 * followed by "keyword" in both directions.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

/**
 * Saves and restores keyword under keys prefixed with BASE_KEY.
 */
public final class DoctorSearchFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.";

    private DoctorSearchFragment$$Icicle() {
    }

    public static void saveInstanceState(DoctorSearchFragment target, Bundle outState) {
        outState.putString(BASE_KEY + "keyword", target.keyword);
    }

    public static void restoreInstanceState(DoctorSearchFragment target, Bundle savedInstanceState) {
        // A null bundle leaves keyword as it is; a bundle without the key sets it to null.
        if (savedInstanceState == null) {
            return;
        }
        target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
    }
}
