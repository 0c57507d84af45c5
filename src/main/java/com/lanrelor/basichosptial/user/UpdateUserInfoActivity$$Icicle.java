/*
 * Static helpers that save an UpdateUserInfoActivity's int from field into a Bundle and restore it
 * when the activity is recreated.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/**
 * Saves and restores from under keys prefixed with BASE_KEY.
 */
public final class UpdateUserInfoActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UpdateUserInfoActivity$$Icicle.";

    private UpdateUserInfoActivity$$Icicle() {
    }

    public static void saveInstanceState(UpdateUserInfoActivity target, Bundle outState) {
        outState.putInt(BASE_KEY + "from", target.from);
    }

    public static void restoreInstanceState(UpdateUserInfoActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // getInt returns 0 when the key is absent, so a Bundle saved without this key sets from to
        // 0.
        target.from = savedInstanceState.getInt(BASE_KEY + "from");
    }
}
