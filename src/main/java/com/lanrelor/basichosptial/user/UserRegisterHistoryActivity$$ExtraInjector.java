/*
 * Copies the optional extras id, name, type and treate_card from source into
 * UserRegisterHistoryActivity. When an extra is absent (null), the field keeps its current value.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserRegisterHistoryActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserRegisterHistoryActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object != null) {
      target.id = (java.lang.String) object;
    }
    object = finder.getExtra(source, "name");
    if (object != null) {
      target.name = (java.lang.String) object;
    }
    object = finder.getExtra(source, "type");
    if (object != null) {
      // The value is cast to Integer and unboxed into the int field.
      target.type = (java.lang.Integer) object;
    }
    object = finder.getExtra(source, "treate_card");
    if (object != null) {
      target.treate_card = (java.lang.String) object;
    }
  }
}
