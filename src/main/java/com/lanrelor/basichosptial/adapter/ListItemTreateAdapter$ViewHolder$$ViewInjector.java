/*
 * Binds the six views of a treatment-card row into ListItemTreateAdapter.ViewHolder: four
 * TextViews for the card's text and two plain Views, item_left and item_right, which are kept
 * uncast so any view type works there. Each lookup throws IllegalStateException when its id is
 * missing, and the first failure stops the rest from being bound; reset nulls all six.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemTreateAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemTreateAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296432' for field 'value2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value2 = (TextView) view;
    // right and left are assigned without a cast, unlike the text fields, because the holder only
    // changes their layout params and click listener.
    view = finder.findById(source, R.id.item_right);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296541' for field 'right' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.right = view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.item_left);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296540' for field 'left' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.left = view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296431' for field 'value1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value1 = (TextView) view;
  }

  /**
   * Sets all six fields back to null, leaving the holder with no views until inject runs again.
   */
  public static void reset(ListItemTreateAdapter.ViewHolder target) {
    target.value2 = null;
    target.right = null;
    target.value = null;
    target.left = null;
    target.key = null;
    target.value1 = null;
  }
}
