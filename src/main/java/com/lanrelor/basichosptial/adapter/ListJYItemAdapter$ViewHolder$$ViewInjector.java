/*
 * Binds the six views of a lab result row into ListJYItemAdapter.ViewHolder: frame as a plain
 * View, status as an ImageView, and four TextViews for name, result, reference and units. Every id
 * is required, so the first one missing throws IllegalStateException before later fields are set,
 * and reset nulls all six.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListJYItemAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListJYItemAdapter.ViewHolder target, Object source) {
    View view;
    // frame is stored without a cast because the holder only sets its background and padding.
    view = finder.findById(source, R.id.list_item_jy_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296534' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame = view;
    view = finder.findById(source, R.id.report_jy_item_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296536' for field 'result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296537' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    // status is cast to ImageView, so a view of another type under report_jy_item_status fails
    // with ClassCastException, as the TextView casts do for theirs.
    target.status = (ImageView) view;
    view = finder.findById(source, R.id.report_jy_item_reference);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296538' for field 'reference' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.reference = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296535' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.report_jy_item_units);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296539' for field 'units' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.units = (TextView) view;
  }

  /**
   * Returns every field to null so the holder keeps no view references until inject runs again.
   */
  public static void reset(ListJYItemAdapter.ViewHolder target) {
    target.frame = null;
    target.result = null;
    target.status = null;
    target.reference = null;
    target.name = null;
    target.units = null;
  }
}
