/*
 * Saves and restores RegisterOutpatientListActivity's dept_code, id, dept_name and model in a
 * Bundle, each key being BASE_KEY plus the field name. model is stored with putParcelable, so
 * RegisterInfoModel must be Parcelable.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

public final class RegisterOutpatientListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterOutpatientListActivity$$Icicle.";

  private RegisterOutpatientListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterOutpatientListActivity inst, Bundle state) {
    state.putString(BASE_KEY + "dept_code", inst.dept_code);
    state.putString(BASE_KEY + "id", inst.id);
    state.putParcelable(BASE_KEY + "model", inst.model);
    state.putString(BASE_KEY + "dept_name", inst.dept_name);
  }

  public static void restoreInstanceState(RegisterOutpatientListActivity inst, Bundle state) {
    // With a null bundle nothing changes; otherwise a missing key yields null for its field.
    if(state != null) {
      inst.dept_code = state.getString(BASE_KEY + "dept_code");
      inst.id = state.getString(BASE_KEY + "id");
      inst.model = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
      inst.dept_name = state.getString(BASE_KEY + "dept_name");
    }
  }
}
