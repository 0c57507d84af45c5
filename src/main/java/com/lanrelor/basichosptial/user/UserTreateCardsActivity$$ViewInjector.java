/*
 * Binds UserTreateCardsActivity's submit button and list view from a view source, throwing
 * IllegalStateException if either required view is missing, and routes clicks on the button to the
 * activity's submit method.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

public class UserTreateCardsActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order through the given finder on source: submit first, then listView.
   * If submit is missing, nothing is assigned. If only listView is missing, submit is already set
   * and has its listener.
   */
  public static void inject(ButterKnife.Finder finder, final UserTreateCardsActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0) {
          target.submit();
        }
      });
    view = finder.findById(source, 2131296273);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
  }

  /**
   * Nulls both view references so the activity stops holding the views; the click listener set by
   * inject stays on the button.
   */
  public static void reset(UserTreateCardsActivity target) {
    target.submit = null;
    target.listView = null;
  }
}
