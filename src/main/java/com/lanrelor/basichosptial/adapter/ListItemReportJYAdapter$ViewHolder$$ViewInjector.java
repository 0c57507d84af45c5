/*
 * Fills ListItemReportJYAdapter.ViewHolder with the time, specimen and key TextViews of a lab-test
 * row. Each id is checked in turn, so the first missing one throws IllegalStateException and later
 * fields stay unset; reset returns all three to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemReportJYAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemReportJYAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_jy_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296533' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.list_jy_specimen);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296532' for field 'specimen' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.specimen = (TextView) view;
    // key uses the same key id as the key-value row layouts, so list_item_jy must also contain a
    // view with that id.
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemReportJYAdapter.ViewHolder target) {
    target.time = null;
    target.specimen = null;
    target.key = null;
  }
}
