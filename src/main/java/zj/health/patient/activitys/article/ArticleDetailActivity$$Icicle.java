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
public final class ArticleDetailActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleDetailActivity$$Icicle.";

    private ArticleDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(ArticleDetailActivity target, Bundle outState) {
        outState.putParcelable(BASE_KEY + "model", target.model);
    }

    public static void restoreInstanceState(ArticleDetailActivity target, Bundle savedInstanceState) {
        // A null Bundle means a fresh start, and model keeps whatever it already holds.
        if (savedInstanceState == null) {
            return;
        }
        target.model = (ListItemActicleModel) savedInstanceState.getParcelable(BASE_KEY + "model");
    }
}
