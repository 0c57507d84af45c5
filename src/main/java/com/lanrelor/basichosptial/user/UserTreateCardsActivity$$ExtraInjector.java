/*
 * Copies the "from" extra found in the source into the activity's from field through Dart.Finder,
 * and leaves the field unchanged when the extra is absent.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserTreateCardsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserTreateCardsActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "from");
    if (object != null) {
      target.from = (java.lang.Integer) object;
    }
  }
}
