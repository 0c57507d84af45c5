/*
 * Copies five optional string extras, looked up by key through the Dart finder on the source, into
 * the matching fields of a RegisterSubmitActivity.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterSubmitActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterSubmitActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "doctor_id");
    // If an extra is missing, the field keeps its current value instead of being set to null. A
    // value that is not a String fails the cast.
    if (object != null) {
      target.doctor_id = (java.lang.String) object;
    }
    object = finder.getExtra(source, "clinic_date");
    if (object != null) {
      target.clinic_date = (java.lang.String) object;
    }
    object = finder.getExtra(source, "week_name");
    if (object != null) {
      target.week_name = (java.lang.String) object;
    }
    object = finder.getExtra(source, "doctor_name");
    if (object != null) {
      target.doctor_name = (java.lang.String) object;
    }
    object = finder.getExtra(source, "dept_name");
    if (object != null) {
      target.dept_name = (java.lang.String) object;
    }
  }
}
