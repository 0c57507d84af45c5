/*
 * Copies up to four optional String extras into RegisterDepartListActivity.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterDepartListActivity$$ExtraInjector {

	public static void inject(Dart.Finder finder, RegisterDepartListActivity target, Object source) {
		Object value;

		value = finder.getExtra(source, "room_name");
		// Unlike the fragment's injector, a missing extra is skipped with no exception, and the
		// field keeps whatever value it already had.
		if (value != null) {
			target.room_name = (java.lang.String) value;
		}

		value = finder.getExtra(source, "week_name");
		if (value != null) {
			target.week_name = (java.lang.String) value;
		}

		value = finder.getExtra(source, "room_id");
		if (value != null) {
			target.room_id = (java.lang.String) value;
		}

		value = finder.getExtra(source, "clinic_date");
		if (value != null) {
			target.clinic_date = (java.lang.String) value;
		}

	}
}
