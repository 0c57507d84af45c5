/*
 * Static helpers that keep a LoginActivity's int from field across recreation, writing it into the
 * outgoing Bundle and reading it back.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

/**
 * Saves and restores from under keys prefixed with BASE_KEY.
 */
public final class LoginActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.basichosptial.user.LoginActivity$$Icicle.";

    private LoginActivity$$Icicle() {
    }

    public static void saveInstanceState(LoginActivity target, Bundle outState) {
        outState.putInt(BASE_KEY + "from", target.from);
    }

    public static void restoreInstanceState(LoginActivity target, Bundle savedInstanceState) {
        // With no saved Bundle the method returns early, and from keeps its current value.
        if (savedInstanceState == null) {
            return;
        }
        target.from = savedInstanceState.getInt(BASE_KEY + "from");
    }
}
