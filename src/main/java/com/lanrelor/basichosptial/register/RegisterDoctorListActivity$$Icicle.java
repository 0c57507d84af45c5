/*
 * Saves and restores the four string fields of RegisterDoctorListActivity in a Bundle, each under
 * BASE_KEY plus the field name, so save and restore must build the same keys.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

public final class RegisterDoctorListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDoctorListActivity$$Icicle.";

  private RegisterDoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDoctorListActivity inst, Bundle state) {
    state.putString(BASE_KEY + "clinic_date", inst.clinic_date);
    state.putString(BASE_KEY + "week_name", inst.week_name);
    state.putString(BASE_KEY + "dept_code", inst.dept_code);
    state.putString(BASE_KEY + "dept_name", inst.dept_name);
  }

  public static void restoreInstanceState(RegisterDoctorListActivity inst, Bundle state) {
    // A null bundle, as on a first launch, leaves the fields untouched; otherwise a key absent
    // from the bundle sets its field to null.
    if(state != null) {
      inst.clinic_date = state.getString(BASE_KEY + "clinic_date");
      inst.week_name = state.getString(BASE_KEY + "week_name");
      inst.dept_code = state.getString(BASE_KEY + "dept_code");
      inst.dept_name = state.getString(BASE_KEY + "dept_name");
    }
  }
}
