/*
 * Copies the activity's model field into a saved-state Bundle and back. The key is the full class
 * name plus the field name, which keeps it apart from other entries in the same Bundle.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import zj.health.patient.model.ListItemActicleModel;

/**
 * Saves and restores model under keys prefixed with BASE_KEY.
 */
public final class WeekArticleDetail2Activity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetail2Activity$$Icicle.";

    private WeekArticleDetail2Activity$$Icicle() {
    }

    public static void saveInstanceState(WeekArticleDetail2Activity target, Bundle outState) {
        outState.putParcelable(BASE_KEY + "model", target.model);
    }

    public static void restoreInstanceState(WeekArticleDetail2Activity target, Bundle savedInstanceState) {
        // On a fresh start model keeps its current value; a Bundle lacking the key sets it to
        // null.
        if (savedInstanceState == null) {
            return;
        }
        target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
    }
}
