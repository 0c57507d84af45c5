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
public final class WeekArticleDetailActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.WeekArticleDetailActivity$$Icicle.";

    private WeekArticleDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(WeekArticleDetailActivity target, Bundle outState) {
        outState.putParcelable(BASE_KEY + "model", target.model);
    }

    public static void restoreInstanceState(WeekArticleDetailActivity target, Bundle savedInstanceState) {
        // A null Bundle leaves model unchanged; a Bundle without the key gives null.
        if (savedInstanceState == null) {
            return;
        }
        target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
    }
}
