/*
 * Starts a screen through an intent whose flags are set first and whose extras come from an
 * optional callback; the two-argument form passes no callback.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Intent;

/**
 * Goes back to a screen: an instance already in the task is brought to the front (and gets
 * onNewIntent) with the screens above it closed.
 */
public final class ActivityUtils {

    public interface OnIntentPutListener {
        void put(Intent intent);
    }

    private ActivityUtils() {
    }

    public static void startActivity(Activity activity, Class<? extends Activity> clazz) {
        startActivity(activity, clazz, null);
    }

    public static void startActivity(Activity activity, Class<? extends Activity> clazz, OnIntentPutListener listener) {
        Intent intent = new Intent(activity, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (listener != null) {
            // The callback runs after the flags are set and before the start, so it can add extras
            // or more flags.
            listener.put(intent);
        }
        activity.startActivity(intent);
    }
}
