/*
 * Static helpers that keep a RegisterDetailActivity's infos array across recreation:
 * saveInstanceState writes the array into the outgoing Bundle and restoreInstanceState copies it
 * back.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

/**
 * Saves and restores infos under keys prefixed with BASE_KEY.
 */
public final class RegisterDetailActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDetailActivity$$Icicle.";

    private RegisterDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(RegisterDetailActivity target, Bundle outState) {
        outState.putStringArray(BASE_KEY + "infos", target.infos);
    }

    public static void restoreInstanceState(RegisterDetailActivity target, Bundle savedInstanceState) {
        // A null Bundle means a fresh start, so infos keeps whatever value it already had.
        if (savedInstanceState == null) {
            return;
        }
        target.infos = savedInstanceState.getStringArray(BASE_KEY + "infos");
    }
}
