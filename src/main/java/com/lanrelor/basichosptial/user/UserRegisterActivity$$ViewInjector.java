/*
 * Finds the seven views of UserRegisterActivity through the ButterKnife finder, casts each into
 * its field, and wires two clicks: the number button to getNum() and the submit button to
 * submit(). The first missing view throws IllegalStateException, leaving the later fields unset.
 * reset nulls all seven fields.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class UserRegisterActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final UserRegisterActivity target, Object source) {
		View view;
		// user_ver holds the code that submit later sends with the registration.
		view = finder.findById(source, 2131296476);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296476' for field 'user_ver' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.user_ver = (EditText)view;
		view = finder.findById(source, 2131296494);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296494' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.pass = (EditText)view;
		// Configpass is compared with pass in submit before anything is sent.
		view = finder.findById(source, 2131296490);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296490' for field 'Configpass' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.Configpass = (EditText)view;
		view = finder.findById(source, 2131296499);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296499' for field 'suggest_num' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.suggest_num = (EditText)view;
		view = finder.findById(source, 2131296477);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296477' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.number = (Button)view;
		// Clicking number calls getNum(), which validates the phone before requesting a code and
		// starting the countdown.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.getNum();
				}
			}
		);
		// The field named name is the phone input; its text goes to both request tasks.
		view = finder.findById(source, 2131296498);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296498' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.name = (EditText)view;
		view = finder.findById(source, 2131296280);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.submit = (Button)view;
		// Clicking submit calls submit(), which validates inputs and only then sends the
		// registration.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.submit();
				}
			}
		);
	}

	/**
	 * Clears every field that inject assigned. The listeners stay on their views.
	 */
	public static void reset(UserRegisterActivity target) {
		target.user_ver = null;
		target.pass = null;
		target.Configpass = null;
		target.suggest_num = null;
		target.number = null;
		target.name = null;
		target.submit = null;
	}
}
