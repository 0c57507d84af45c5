/*
 * Copies four string extras, clinic_date, dept_code, week_name and dept_name, from the source into
 * the matching fields of RegisterDoctorListActivity.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterDoctorListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final RegisterDoctorListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "clinic_date");
    // A missing extra leaves its field as it was instead of writing null; a non-String value under
    // one of these keys throws ClassCastException.
    if (null != value) {
      target.clinic_date = (java.lang.String)value; 
    }
    value = finder.getExtra(source, "dept_code");
    if (null != value) {
      target.dept_code = (java.lang.String)value; 
    }
    value = finder.getExtra(source, "week_name");
    if (null != value) {
      target.week_name = (java.lang.String)value; 
    }
    value = finder.getExtra(source, "dept_name");
    if (null != value) {
      target.dept_name = (java.lang.String)value; 
    }
  }
}
