/*
 * Binds and clears the number and depart text fields of a ListItemCallNumberAdapter row holder,
 * taking them from the call_number_text and call_number_depart views of the source.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemCallNumberAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCallNumberAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.call_number_text);
    // A missing view throws IllegalStateException at once, so when call_number_text is absent the
    // depart field is never set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
    view = finder.findById(source, R.id.call_number_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'depart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.depart = (TextView) view;
  }

  public static void reset(ListItemCallNumberAdapter.ViewHolder target) {
    target.number = null;
    target.depart = null;
  }
}
