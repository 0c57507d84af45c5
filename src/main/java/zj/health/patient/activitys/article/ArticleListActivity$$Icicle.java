/*
 * Copies the activity's id and name fields into a saved-state Bundle and back. Each key is
 * prefixed with the full class name, which keeps it apart from other entries.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores id and name under keys prefixed with BASE_KEY.
 */
public final class ArticleListActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleListActivity$$Icicle.";

    private ArticleListActivity$$Icicle() {
    }

    public static void saveInstanceState(ArticleListActivity target, Bundle outState) {
        outState.putInt(BASE_KEY + "id", target.id);
        outState.putString(BASE_KEY + "name", target.name);
    }

    public static void restoreInstanceState(ArticleListActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // getInt gives 0 and getString gives null when a key is missing, so a Bundle without these
        // entries resets both fields.
        target.id = savedInstanceState.getInt(BASE_KEY + "id");
        target.name = savedInstanceState.getString(BASE_KEY + "name");
    }
}
