/*
 * Finds each view that UpdateUserInfoActivity needs in the given source through the ButterKnife
 * finder, casts it into the matching field of the target, and routes clicks on the submit button
 * to target.submit(). reset sets those same seven fields back to null. A missing view stops
 * injection with an IllegalStateException, so fields assigned before the failing lookup stay set
 * and the later ones stay unset.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

public class UpdateUserInfoActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final UpdateUserInfoActivity target, Object source) {
		// One local is reused for every lookup, so each null check must run before that lookup's
		// cast and assignment.
		View view;
		view = finder.findById(source, 2131296486);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296486' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.idcard = (EditText)view;
		view = finder.findById(source, 2131296280);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (Button)view;
		// The listener captures the final target, so a click calls submit() on the activity passed
		// to this inject call. reset does not detach it.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.submit();
				}
			}
		);
		view = finder.findById(source, 2131296425);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296425' for field 'man' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.man = (RadioButton)view;
		view = finder.findById(source, 2131296487);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296487' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.address = (EditText)view;
		view = finder.findById(source, 2131296484);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296484' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.name = (EditText)view;
		view = finder.findById(source, 2131296426);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296426' for field 'feman' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.feman = (RadioButton)view;
		view = finder.findById(source, 2131296485);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296485' for field 'identifyNo' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.identifyNo = (EditText)view;
	}

	/**
	 * Clears exactly the fields that inject assigns. It does not touch the views or their
	 * listeners.
	 */
	public static void reset(UpdateUserInfoActivity target) {
		target.idcard = null;
		target.submit = null;
		target.man = null;
		target.address = null;
		target.name = null;
		target.feman = null;
		target.identifyNo = null;
	}
}
