/*
 * Static helpers that write HospitalperiheryActivity's locationModel into a Bundle and read it
 * back under one prefixed key. saveInstanceState belongs in the activity's state-saving step, and
 * restoreInstanceState belongs in its creation.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import zj.health.patient.model.HospitalLocationModel;

/**
 * Saves and restores locationModel under keys prefixed with BASE_KEY.
 */
public final class HospitalperiheryActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

    private HospitalperiheryActivity$$Icicle() {
    }

    public static void saveInstanceState(HospitalperiheryActivity target, Bundle outState) {
        outState.putParcelable(BASE_KEY + "locationModel", target.locationModel);
    }

    public static void restoreInstanceState(HospitalperiheryActivity target, Bundle savedInstanceState) {
        // On a first start there is no saved Bundle, so locationModel keeps the value it already
        // had.
        if (savedInstanceState == null) {
            return;
        }
        // getParcelable returns null if the key was never saved.
        target.locationModel = (HospitalLocationModel) savedInstanceState.getParcelable(BASE_KEY + "locationModel");
    }
}
