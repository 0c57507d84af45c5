/*
 * Static helpers that copy keywrod between a VaccineSearchActivity and a Bundle, using BASE_KEY
 * followed by "keywrod" in both directions.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Saves and restores keywrod under keys prefixed with BASE_KEY.
 */
public final class VaccineSearchActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity$$Icicle.";

    private VaccineSearchActivity$$Icicle() {
    }

    public static void saveInstanceState(VaccineSearchActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "keywrod", target.keywrod);
    }

    public static void restoreInstanceState(VaccineSearchActivity target, Bundle savedInstanceState) {
        // A null bundle leaves keywrod as it is; a bundle without the key sets it to null.
        if (savedInstanceState == null) {
            return;
        }
        target.keywrod = savedInstanceState.getString(BASE_KEY + "keywrod");
    }
}
