/*
 * Binds the add-card screen's submit button, four text fields and number button from a view
 * source. Each required view that is missing raises an IllegalStateException naming its field.
 * Clicks on submit call the activity's submit method, and clicks on the number button call getNum.
 * reset later clears all six references.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;

import butterknife.ButterKnife;

public class UserTreateCardsAddActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order: submit, card, idCard, ver, name, number. A missing view aborts
   * the rest, so fields before it are already set and fields after it stay unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final UserTreateCardsAddActivity target, Object source) {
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
    // Only the card view is checked before the cast; a view of another type would fail here with
    // ClassCastException.
    view = finder.findById(source, 2131296474);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296474' for field 'card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.card = (android.widget.EditText) view;
    view = finder.findById(source, 2131296475);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296475' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (android.widget.EditText) view;
    view = finder.findById(source, 2131296476);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296476' for field 'ver' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ver = (android.widget.EditText) view;
    view = finder.findById(source, 2131296473);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296473' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.EditText) view;
    // The number button is bound last, so any earlier missing field means getNum is never wired
    // up.
    view = finder.findById(source, 2131296477);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296477' for field 'number' and method 'getNum' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (android.widget.Button) view;
    // Routes taps on the number button to getNum, which may start the countdown that disables this
    // same button.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0) {
          target.getNum();
        }
      });
  }

  /**
   * Drops every bound view reference; the click listeners set by inject stay on the views.
   */
  public static void reset(UserTreateCardsAddActivity target) {
    target.submit = null;
    target.card = null;
    target.idCard = null;
    target.ver = null;
    target.name = null;
    target.number = null;
  }
}
