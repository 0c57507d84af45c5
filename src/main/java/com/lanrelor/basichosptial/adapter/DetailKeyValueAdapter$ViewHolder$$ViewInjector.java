/*
 * Binds the three views of a DetailKeyValueAdapter row holder: inject looks up the key, value and
 * row-frame views by id in the given source through the finder and stores them in the holder's
 * fields, while reset sets those fields back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class DetailKeyValueAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailKeyValueAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      // The first missing view throws IllegalStateException at once, so later fields stay unset;
      // the frame is kept as a plain View with no cast, unlike the two TextView fields.
      throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.list_item_detail_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296286' for field 'frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frame = view;
  }

  public static void reset(DetailKeyValueAdapter.ViewHolder target) {
    target.key = null;
    target.value = null;
    target.frame = null;
  }
}
