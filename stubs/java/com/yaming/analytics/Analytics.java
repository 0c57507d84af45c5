// Stand-in for com.yaming.analytics.Analytics (usage statistics library): only logs the session start and end.
package com.yaming.analytics;

import android.content.Context;
import android.util.Log;

public class Analytics {

    public static void onStartSession(Context context) {
        Log.d("Analytics", "start " + context.getClass().getSimpleName());
    }

    public static void onEndSession(Context context) {
        Log.d("Analytics", "end " + context.getClass().getSimpleName());
    }
}
