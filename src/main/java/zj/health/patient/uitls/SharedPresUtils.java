/*
 * Keeps the values in the private "symptom" preferences file; each save commits synchronously, so
 * the next get sees the new value.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The self-check's sex (true: man) and age.
 */
public final class SharedPresUtils {

    private SharedPresUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("symptom", Context.MODE_PRIVATE);
    }

    public static boolean getSymptomSex(Context context) {
        // With nothing saved yet, sex reads as man and age as "20".
        return preferences(context).getBoolean("sex", true);
    }

    public static void saveSymptomSex(Context context, boolean isMan) {
        preferences(context).edit().putBoolean("sex", isMan).commit();
    }

    public static String getSymptomAge(Context context) {
        return preferences(context).getString("age", "20");
    }

    public static void saveSymptomAge(Context context, String age) {
        preferences(context).edit().putString("age", age).commit();
    }
}
