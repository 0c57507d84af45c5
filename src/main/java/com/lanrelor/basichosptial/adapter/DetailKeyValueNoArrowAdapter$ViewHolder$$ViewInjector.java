/*
 * Fills and clears the key and value text fields of a DetailKeyValueNoArrowAdapter row holder:
 * inject finds each view by id in the source through the finder, casts it to TextView and stores
 * it, and reset sets both fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class DetailKeyValueNoArrowAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailKeyValueNoArrowAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.value);
    // Value is looked up before key, so a missing value view throws before key is set.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(DetailKeyValueNoArrowAdapter.ViewHolder target) {
    target.value = null;
    target.key = null;
  }
}
