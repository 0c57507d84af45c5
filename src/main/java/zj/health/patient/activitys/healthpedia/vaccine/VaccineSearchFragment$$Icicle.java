/*
 * Static helpers that copy keyword between a VaccineSearchFragment and a Bundle, using BASE_KEY
 * followed by "keyword" in both directions.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Saves and restores keyword under keys prefixed with BASE_KEY.
 */
public final class VaccineSearchFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchFragment$$Icicle.";

    private VaccineSearchFragment$$Icicle() {
    }

    public static void saveInstanceState(VaccineSearchFragment target, Bundle outState) {
        outState.putString(BASE_KEY + "keyword", target.keyword);
    }

    public static void restoreInstanceState(VaccineSearchFragment target, Bundle savedInstanceState) {
        // A null bundle leaves keyword as it is; a bundle without the key sets it to null.
        if (savedInstanceState == null) {
            return;
        }
        target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
    }
}
