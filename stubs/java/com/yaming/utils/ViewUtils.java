// Stand-in for com.yaming.utils.ViewUtils: show/hide helpers (the app's uitls.ViewUtils extends it).
package com.yaming.utils;

import android.view.View;

public class ViewUtils {

    protected ViewUtils() {
    }

    /** true: GONE, false: VISIBLE. */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** true: INVISIBLE, false: VISIBLE. */
    public static void setInvisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }
}
