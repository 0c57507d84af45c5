/*
 * Copies the fragment's id field into a saved-state Bundle and back, under a key prefixed with the
 * full class name.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

/**
 * Saves and restores id under keys prefixed with BASE_KEY.
 */
public final class ArticleMultiListFragment$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.article.ArticleMultiListFragment$$Icicle.";

    private ArticleMultiListFragment$$Icicle() {
    }

    public static void saveInstanceState(ArticleMultiListFragment target, Bundle outState) {
        outState.putInt(BASE_KEY + "id", target.id);
    }

    public static void restoreInstanceState(ArticleMultiListFragment target, Bundle savedInstanceState) {
        // With no saved Bundle, id keeps its current value; a Bundle lacking the key sets it to 0.
        if (savedInstanceState == null) {
            return;
        }
        target.id = savedInstanceState.getInt(BASE_KEY + "id");
    }
}
