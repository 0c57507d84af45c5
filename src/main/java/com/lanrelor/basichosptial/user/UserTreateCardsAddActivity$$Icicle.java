/*
 * Writes and reads UserTreateCardsAddActivity's isRun flag in a Bundle, under a key made of the
 * class's qualified name plus the field name.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserTreateCardsAddActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserTreateCardsAddActivity$$Icicle.";

  private UserTreateCardsAddActivity$$Icicle() { }

  public static void saveInstanceState(UserTreateCardsAddActivity target, Bundle state) {
    state.putBoolean(BASE_KEY + "isRun", target.isRun);
  }

  public static void restoreInstanceState(UserTreateCardsAddActivity target, Bundle state) {
    // A null Bundle, as on a first launch, leaves isRun unchanged.
    if (state == null) {
      return;
    }
    target.isRun = state.getBoolean(BASE_KEY + "isRun");
  }
}
