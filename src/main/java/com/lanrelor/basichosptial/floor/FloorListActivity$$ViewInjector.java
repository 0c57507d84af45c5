/*
 * Binds FloorListActivity's listview field to the view with id list_view, and clears it in reset.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.dyfb.R;

// Generated code from Butter Knife. Do not modify!
public class FloorListActivity$$ViewInjector {
  /**
   * Throws rather than leaving listview null, so a layout without list_view fails at inject time
   * instead of at the first setAdapter call.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.floor.FloorListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (StickyListHeadersListView) view;
  }

  public static void reset(com.lanrelor.basichosptial.floor.FloorListActivity target) {
    target.listview = null;
  }
}
