/*
 * Sets UserTreateCards1Activity.from from the "from" extra when it is present. Otherwise from
 * keeps its current value, 0 by default.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserTreateCards1Activity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserTreateCards1Activity target, Object source) {
    Object object;
    object = finder.getExtra(source, "from");
    if (object != null) {
      target.from = (java.lang.Integer) object;
    }
  }
}
