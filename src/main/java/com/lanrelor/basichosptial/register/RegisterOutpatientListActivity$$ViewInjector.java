/*
 * Binds RegisterOutpatientListActivity's empty text view and its sticky-header list to the empty
 * and tree fields, and reset sets both back to null.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class RegisterOutpatientListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterOutpatientListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296275);
    // A missing view throws IllegalStateException at bind time; the casts also require tree's view
    // to be a StickyListHeadersListView and empty's to be a TextView.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, 2131296273);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tree = (StickyListHeadersListView) view;
  }

  public static void reset(RegisterOutpatientListActivity target) {
    target.empty = null;
    target.tree = null;
  }
}
