/*
 * Binds the four views of a ListItemBookHistoryAdapter row holder: inject looks up value, key,
 * value_1 and register_img by id in the source through the finder, casts the first three to
 * TextView and the last to ImageView, and stores them. Reset sets all four fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemBookHistoryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemBookHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value);
    // Each lookup is checked before its cast, and the first missing id throws
    // IllegalStateException and leaves the later fields unset; a view of the wrong class would
    // fail at the cast with ClassCastException instead.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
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
    view = finder.findById(source, R.id.register_img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296525' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.img = (ImageView) view;
  }

  public static void reset(ListItemBookHistoryAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
    target.value1 = null;
    target.img = null;
  }
}
