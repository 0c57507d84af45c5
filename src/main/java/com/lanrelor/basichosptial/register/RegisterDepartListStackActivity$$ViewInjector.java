/*
 * Binds the emptyview TextView and the list_view sticky-header list into
 * RegisterDepartListStackActivity, and can clear both references again.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.dyfb.R;

public class RegisterDepartListStackActivity$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final RegisterDepartListStackActivity target, Object source) {
		View view;

		view = finder.findById(source, R.id.emptyview);
		// Each view is required: if the layout lacks it, injection throws IllegalStateException,
		// so the content view must be set first.
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296275' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.empty = (TextView) view;

		view = finder.findById(source, R.id.list_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131296273' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.tree = (StickyListHeadersListView) view;

	}

	/**
	 * Nulls both fields so the activity no longer holds the views.
	 */
	public static void reset(RegisterDepartListStackActivity target) {
		target.empty = null;
		target.tree = null;
	}
}
