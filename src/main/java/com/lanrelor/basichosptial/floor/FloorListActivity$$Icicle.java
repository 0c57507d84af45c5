/*
 * Saves and restores FloorListActivity's name and id in a Bundle under keys prefixed with
 * BASE_KEY, so the two fields survive recreation.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;

public final class FloorListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.floor.FloorListActivity$$Icicle.";

  private FloorListActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.floor.FloorListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.name);
    outState.putInt(BASE_KEY + "id", target.id);

  }

  /**
   * A null bundle leaves both fields untouched. A key missing from a non-null bundle yields null
   * for name and 0 for id.
   */
  public static void restoreInstanceState(com.lanrelor.basichosptial.floor.FloorListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      target.name = savedInstanceState.getString(BASE_KEY + "name");
      target.id = savedInstanceState.getInt(BASE_KEY + "id");
    }
  }
}
