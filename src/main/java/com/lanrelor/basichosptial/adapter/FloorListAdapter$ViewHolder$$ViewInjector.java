/*
 * Binds and clears the key text field of FloorListAdapter.ViewHolder, taken from the
 * list_item_single_key_text view of the source; inject throws IllegalStateException if that view
 * is missing, and reset sets the field to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class FloorListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FloorListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296550' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(FloorListAdapter.ViewHolder target) {
    target.key = null;
  }
}
