/*
 * Binds three fields of UserCenterActivity and attaches click handlers to seven views found
 * through the ButterKnife finder. Clicks go to logout, login, info, updatePass, bookHistory and
 * treateCards, and two separate views both lead to info(). A missing view throws
 * IllegalStateException and stops binding there. reset clears only the three fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UserCenterActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final UserCenterActivity target, Object source) {
		View view;
		view = finder.findById(source, 2131296280);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296280' for field 'logout' and method 'logout' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.logout = (Button)view;
		// The button stored in logout calls target.logout() on click.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.logout();
				}
			}
		);
		view = finder.findById(source, 2131296478);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296478' for field 'login' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.login = (Button)view;
		// The login button calls target.login(), which only redirects when the user is not logged
		// in.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.login();
				}
			}
		);
		view = finder.findById(source, 2131296479);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296479' for field 'name' and method 'info' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.name = (TextView)view;
		// The name text is also clickable and goes to info(), the same handler as the last view
		// bound below.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.info();
				}
			}
		);
		// This view and the next two are looked up only to attach a listener. No field holds them,
		// so reset has nothing to clear for them.
		view = finder.findById(source, 2131296481);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296481' for method 'updatePass' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.updatePass();
				}
			}
		);
		view = finder.findById(source, 2131296482);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296482' for method 'bookHistory' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.bookHistory();
				}
			}
		);
		view = finder.findById(source, 2131296483);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296483' for method 'treateCards' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.treateCards();
				}
			}
		);
		// A second entry point to info(). Both this view and name must exist, or injection throws.
		view = finder.findById(source, 2131296480);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296480' for method 'info' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.info();
				}
			}
		);
	}

	/**
	 * Nulls the three fields only. The click listeners stay attached to their views.
	 */
	public static void reset(UserCenterActivity target) {
		target.logout = null;
		target.login = null;
		target.name = null;
	}
}
