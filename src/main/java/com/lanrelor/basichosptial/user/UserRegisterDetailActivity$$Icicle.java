/*
 * Copies the four state fields of UserRegisterDetailActivity (id, type, order_id, phone) into a
 * Bundle and back. Each value is stored under a key made by adding the field name to BASE_KEY.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

public final class UserRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterDetailActivity$$Icicle.";

  private UserRegisterDetailActivity$$Icicle() { }

  public static void saveInstanceState(UserRegisterDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.id);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "order_id", target.order_id);
    state.putString(BASE_KEY + "phone", target.phone);
  }

  public static void restoreInstanceState(UserRegisterDetailActivity target, Bundle state) {
    // A null bundle means there is no saved state, so the fields keep whatever values they already
    // hold.
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
    // If the bundle lacks this key, getInt returns 0, which is the type the activity handles.
    target.type = state.getInt(BASE_KEY + "type");
    target.order_id = state.getString(BASE_KEY + "order_id");
    target.phone = state.getString(BASE_KEY + "phone");
  }
}
