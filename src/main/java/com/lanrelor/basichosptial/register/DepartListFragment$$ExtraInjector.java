/*
 * Copies the required clinic_date and room_id extras into a DepartListFragment, reading each one
 * through the Dart finder.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class DepartListFragment$$ExtraInjector {

	public static void inject(Dart.Finder finder, DepartListFragment target, Object source) {
		Object value;

		value = finder.getExtra(source, "clinic_date");
		// Both keys are mandatory: a null value stops injection with IllegalStateException, and a
		// value that is not a String fails the cast.
		if (value != null) {
			target.clinic_date = (java.lang.String) value;
		} else {
			throw new IllegalStateException("Required extra with key 'clinic_date' for field 'clinic_date' was not found. If this extra is optional add '@Optional' annotation.");
		}

		value = finder.getExtra(source, "room_id");
		if (value != null) {
			target.room_id = (java.lang.String) value;
		} else {
			throw new IllegalStateException("Required extra with key 'room_id' for field 'room_id' was not found. If this extra is optional add '@Optional' annotation.");
		}

	}
}
