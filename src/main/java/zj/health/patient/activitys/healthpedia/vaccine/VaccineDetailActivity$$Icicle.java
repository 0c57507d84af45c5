/*
 * Static helpers that copy id and name between a VaccineDetailActivity and a Bundle, each under
 * BASE_KEY followed by the field name, so saving and restoring use matching keys.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Saves and restores id and name under keys prefixed with BASE_KEY.
 */
public final class VaccineDetailActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity$$Icicle.";

    private VaccineDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(VaccineDetailActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "id", target.id);
        outState.putString(BASE_KEY + "name", target.name);
    }

    public static void restoreInstanceState(VaccineDetailActivity target, Bundle savedInstanceState) {
        // Nothing was saved, so both fields keep their values; with a bundle that lacks the keys,
        // id reads as 0 and name as null.
        if (savedInstanceState == null) {
            return;
        }
        target.id = savedInstanceState.getLong(BASE_KEY + "id");
        target.name = savedInstanceState.getString(BASE_KEY + "name");
    }
}
