/*
 * Copies the fragment's id field into a saved-state Bundle and back, under a key prefixed with the
 * full class name.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores id under keys prefixed with BASE_KEY.
 */
public final class MedicineListFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.MedicineListFragment$$Icicle.";

    private MedicineListFragment$$Icicle() {
    }

    public static void saveInstanceState(MedicineListFragment target, Bundle outState) {
        outState.putInt(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(MedicineListFragment target, Bundle savedInstanceState) {
        // A null Bundle leaves id as it is; a Bundle without the key gives 0.
        if (savedInstanceState == null) {
            return;
        }
        target.id = savedInstanceState.getInt(BASE_KEY + "id");
    }
}
