/*
 * Saves name, id, type and treate_card of UserRegisterHistoryActivity into a Bundle and restores
 * them, each under a key made by adding the field name to BASE_KEY.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserRegisterHistoryActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterHistoryActivity$$Icicle.";

  private UserRegisterHistoryActivity$$Icicle() { }

  public static void saveInstanceState(UserRegisterHistoryActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "treate_card", target.treate_card);
  }

  public static void restoreInstanceState(UserRegisterHistoryActivity target, Bundle state) {
    // A null bundle leaves every field unchanged.
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    target.id = state.getString(BASE_KEY + "id");
    // If the key is absent, getInt returns 0, which selects the only handled case in the activity.
    target.type = state.getInt(BASE_KEY + "type");
    target.treate_card = state.getString(BASE_KEY + "treate_card");
  }
}
