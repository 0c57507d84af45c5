package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

/**
 * Automatically generated code. DO NOT EDIT.
 */
public final class VaccineListActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity$$Icicle.";

    private VaccineListActivity$$Icicle() {
    }

    public static void saveInstanceState(VaccineListActivity target, Bundle outState) {
        outState.putLong(BASE_KEY + "scope", target.scope);
        outState.putLong(BASE_KEY + "year", target.year);
        outState.putLong(BASE_KEY + "day", target.day);
        outState.putLong(BASE_KEY + "month", target.month);
    }

    public static void restoreInstanceState(VaccineListActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.scope = savedInstanceState.getLong(BASE_KEY + "scope");
        target.year = savedInstanceState.getLong(BASE_KEY + "year");
        target.day = savedInstanceState.getLong(BASE_KEY + "day");
        target.month = savedInstanceState.getLong(BASE_KEY + "month");
    }
}
