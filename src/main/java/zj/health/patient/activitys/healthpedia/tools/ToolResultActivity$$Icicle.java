/*
 * Static helpers that copy the result string between a ToolResultActivity and a Bundle, using
 * BASE_KEY followed by "result" in both directions.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.os.Bundle;

/**
 * Saves and restores result under keys prefixed with BASE_KEY.
 */
public final class ToolResultActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.tools.ToolResultActivity$$Icicle.";

    private ToolResultActivity$$Icicle() {
    }

    public static void saveInstanceState(ToolResultActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "result", target.result);
    }

    public static void restoreInstanceState(ToolResultActivity target, Bundle savedInstanceState) {
        // A null bundle means nothing was saved, so result keeps its value.
        if (savedInstanceState == null) {
            return;
        }
        target.result = savedInstanceState.getString(BASE_KEY + "result");
    }
}
