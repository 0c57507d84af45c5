/*
 * Reads and writes string settings in one private shared-preferences file, and can store a value
 * encrypted through AesUtils with its own key. isFull checks that three such encrypted profile
 * values are present. Each getInstance call builds a new wrapper, but all wrappers read and write
 * the same file.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import zj.health.patient.uitls.AesUtils;

/**
 * The stored settings and user profile; the profile's values are kept encrypted.
 */
public final class AppConfig {

    public static final boolean DEBUG = false;

    private final SharedPreferences preferences;

    private AppConfig(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static AppConfig getInstance(Context context) {
        return new AppConfig(context);
    }

    public String get(String key) {
        // An absent key yields the empty string, never null.
        return preferences.getString(key, "");
    }

    public void set(String key, String value) {
        // commit writes synchronously, so a get that follows, from any instance, sees the new
        // value.
        preferences.edit().putString(key, value).commit();
    }

    public String getDecrypt(String key) {
        return AesUtils.decryptValue(key, get(key));
    }

    public void storeEncrypt(String key, String value) {
        set(key, AesUtils.encryptValue(key, value));
    }

    public void setUserName(String name) {
        set("user_name", name);
    }

    /** True when the profile that booking needs is complete. */
    public boolean isFull() {
        return !TextUtils.isEmpty(getDecrypt("real_name")) && !TextUtils.isEmpty(getDecrypt("id_card"))
                && !TextUtils.isEmpty(getDecrypt("treate_card"));
    }
}
