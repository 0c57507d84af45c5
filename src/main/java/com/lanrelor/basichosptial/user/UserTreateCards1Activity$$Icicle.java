/*
 * Saves and restores the single from field under a key made from BASE_KEY.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserTreateCards1Activity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserTreateCards1Activity$$Icicle.";

  private UserTreateCards1Activity$$Icicle() { }

  public static void saveInstanceState(UserTreateCards1Activity target, Bundle state) {
    state.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(UserTreateCards1Activity target, Bundle state) {
    // A null bundle leaves from unchanged. A missing key reads as 0.
    if (state == null) {
      return;
    }
    target.from = state.getInt(BASE_KEY + "from");
  }
}
