/*
 * Binds header_msg of UserHistoryTreateCardActivity through the ButterKnife finder, throwing
 * IllegalStateException if it is missing. reset clears it to null.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UserHistoryTreateCardActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final UserHistoryTreateCardActivity target, Object source) {
		View view;
		view = finder.findById(source, 2131296402);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296402' for field 'header_msg' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.header_msg = (TextView)view;
	}

	public static void reset(UserHistoryTreateCardActivity target) {
		target.header_msg = null;
	}
}
