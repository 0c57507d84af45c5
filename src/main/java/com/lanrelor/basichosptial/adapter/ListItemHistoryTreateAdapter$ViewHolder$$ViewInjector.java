/*
 * Binds and clears the key and value text fields of a ListItemHistoryTreateAdapter row holder:
 * inject reads the key view and then the value view by id from the source through the finder, and
 * reset sets both fields to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemHistoryTreateAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemHistoryTreateAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    // If the key view is missing, the exception is thrown before value is looked up.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
  }

  public static void reset(ListItemHistoryTreateAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
  }
}
