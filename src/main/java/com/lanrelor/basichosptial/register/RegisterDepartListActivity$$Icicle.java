/*
 * Saves and restores RegisterDepartListActivity's room_id, clinic_date, week_name and room_name in
 * a Bundle, with each key prefixed by BASE_KEY so it does not clash with other entries.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class RegisterDepartListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDepartListActivity$$Icicle.";

  private RegisterDepartListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDepartListActivity target, Bundle state) {
    state.putString(BASE_KEY + "room_id", target.room_id);
    state.putString(BASE_KEY + "clinic_date", target.clinic_date);
    state.putString(BASE_KEY + "week_name", target.week_name);
    state.putString(BASE_KEY + "room_name", target.room_name);
  }

  public static void restoreInstanceState(RegisterDepartListActivity target, Bundle state) {
    // With no saved state the fields are left untouched. When restoring, getString returns null
    // for a key that was saved as null or is absent.
    if (state == null) {
      return;
    }
    target.room_id = state.getString(BASE_KEY + "room_id");
    target.clinic_date = state.getString(BASE_KEY + "clinic_date");
    target.week_name = state.getString(BASE_KEY + "week_name");
    target.room_name = state.getString(BASE_KEY + "room_name");
  }
}
