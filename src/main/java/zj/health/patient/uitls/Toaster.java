/*
 * Shows a string resource as a toast, short or long; the caller must be on a thread with a Looper,
 * normally the main thread.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {

    private Toaster() {
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
