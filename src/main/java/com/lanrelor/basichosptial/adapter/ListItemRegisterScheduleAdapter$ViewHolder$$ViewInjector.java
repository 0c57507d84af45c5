/*
 * Looks up the four TextViews of a schedule row by id in the given source and stores them in a
 * ListItemRegisterScheduleAdapter.ViewHolder, or nulls them all in reset. Lookups run one at a
 * time, so the first missing id throws and leaves the later fields unset.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemRegisterScheduleAdapter$ViewHolder$$ViewInjector {
  /**
   * The finder decides where each id is searched under source. Each view found is cast to
   * TextView, so a view of another type under the same id fails with ClassCastException instead of
   * the IllegalStateException thrown for a missing one.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterScheduleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.register_schedule_dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296544' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296545' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296546' for field 'number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.number = (TextView) view;
    view = finder.findById(source, R.id.register_schedule_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296543' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
  }

  public static void reset(ListItemRegisterScheduleAdapter.ViewHolder target) {
    target.dept = null;
    target.type = null;
    target.number = null;
    target.name = null;
  }
}
