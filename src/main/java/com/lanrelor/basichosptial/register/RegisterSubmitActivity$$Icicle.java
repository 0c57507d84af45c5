/*
 * Saves the activity's five string fields and its selected slot index into a Bundle, and restores
 * them, so they survive the activity being recreated.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class RegisterSubmitActivity$$Icicle {
  /**
   * Every key starts with the class's full name, which keeps these entries apart from other keys
   * in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterSubmitActivity$$Icicle.";

  private RegisterSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterSubmitActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "clinic_date", target.clinic_date);
    outState.putString(BASE_KEY + "doctor_id", target.doctor_id);
    outState.putString(BASE_KEY + "doctor_name", target.doctor_name);
    outState.putString(BASE_KEY + "week_name", target.week_name);
    outState.putInt(BASE_KEY + "position", target.position);
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
  }

  public static void restoreInstanceState(RegisterSubmitActivity target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep their current values. When
    // it is not null, a missing string key reads back as null and a missing int key as 0.
    if (state == null) {
      return;
    }
    target.clinic_date = state.getString(BASE_KEY + "clinic_date");
    target.doctor_id = state.getString(BASE_KEY + "doctor_id");
    target.doctor_name = state.getString(BASE_KEY + "doctor_name");
    target.week_name = state.getString(BASE_KEY + "week_name");
    target.position = state.getInt(BASE_KEY + "position");
    target.dept_name = state.getString(BASE_KEY + "dept_name");
  }
}
