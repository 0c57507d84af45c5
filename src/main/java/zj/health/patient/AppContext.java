/*
 * Keeps the running application reachable through getAppContext, and holds the process-wide login
 * state and the installed version name. onCreate clears the login state and replaces the event
 * bus, so every new process starts logged out with no bus subscribers.
 */
package zj.health.patient;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The application. A new process starts logged out; LoginActivity logs in again (by itself when
 * auto login was chosen).
 */
public class AppContext extends Application {

    public static boolean isLogin;
    public static String session;
    public static String mVersion;

    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isLogin = false;
        session = null;
        BusProvider.reset();
        try {
            mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Keeps mVersion non-null for callers such as the update check.
            mVersion = "";
        }
    }

    public static Context getAppContext() {
        return instance;
    }
}
