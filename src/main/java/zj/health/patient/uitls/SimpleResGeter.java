/*
 * Reads a string or string array resource through the context's Resources; an unknown id throws
 * Resources.NotFoundException.
 */
package zj.health.patient.uitls;

import android.content.Context;

public final class SimpleResGeter {

    private SimpleResGeter() {
    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }
}
