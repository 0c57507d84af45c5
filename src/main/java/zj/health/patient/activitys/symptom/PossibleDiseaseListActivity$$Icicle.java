/*
 * Static helpers that write PossibleDiseaseListActivity's symptom_id_list and
 * question_option_id_list into a Bundle and read them back. Each value has its own key, BASE_KEY
 * plus the field name, so both can share one Bundle with other state.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;

/**
 * Saves and restores symptom_id_list and question_option_id_list under keys prefixed with BASE_KEY.
 */
public final class PossibleDiseaseListActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.symptom.PossibleDiseaseListActivity$$Icicle.";

    private PossibleDiseaseListActivity$$Icicle() {
    }

    public static void saveInstanceState(PossibleDiseaseListActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "symptom_id_list", target.symptom_id_list);
        outState.putString(BASE_KEY + "question_option_id_list", target.question_option_id_list);
    }

    public static void restoreInstanceState(PossibleDiseaseListActivity target, Bundle savedInstanceState) {
        // With no saved Bundle, both fields are left unchanged.
        if (savedInstanceState == null) {
            return;
        }
        // getString returns null for a key that was never saved.
        target.symptom_id_list = savedInstanceState.getString(BASE_KEY + "symptom_id_list");
        target.question_option_id_list = savedInstanceState.getString(BASE_KEY + "question_option_id_list");
    }
}
