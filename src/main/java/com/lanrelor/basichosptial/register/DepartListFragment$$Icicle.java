/*
 * Saves and restores DepartListFragment's clinic_date and room_id in a Bundle, under keys prefixed
 * with BASE_KEY so they do not collide with other entries.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class DepartListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.DepartListFragment$$Icicle.";

  private DepartListFragment$$Icicle() {
  }

  public static void saveInstanceState(DepartListFragment target, Bundle state) {
    state.putString(BASE_KEY + "clinic_date", target.clinic_date);
    state.putString(BASE_KEY + "room_id", target.room_id);
  }

  public static void restoreInstanceState(DepartListFragment target, Bundle state) {
    // A null state means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.clinic_date = state.getString(BASE_KEY + "clinic_date");
    target.room_id = state.getString(BASE_KEY + "room_id");
  }
}
