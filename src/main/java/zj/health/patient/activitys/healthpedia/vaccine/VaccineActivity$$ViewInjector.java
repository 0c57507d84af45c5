/*
 * Wires VaccineActivity's layout: stores the wheel date picker and attaches click listeners for
 * three views that call now, note and all. A missing id for any of the four throws during inject.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.ButterKnife;

import com.yaming.widget.date.WheelDatePicker;

import zj.health.dyfb.R;

public class VaccineActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target, Object source) {
    View view;
    // The date picker is the only view kept in a field, because all and now read its value when
    // clicked.
    view = finder.findById(source, R.id.vaccine_wheel_date_picker);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296281' for field 'datePicker' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.datePicker = (WheelDatePicker) view;
    view = finder.findById(source, R.id.vaccine_now);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296503' for method 'now' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener captures target, so a click always calls the activity that was injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.now();
        }
      });
    // The note handler is bound to a header view id, so the layout set in VaccineActivity must
    // include that header.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for method 'note' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.note();
        }
      });
    view = finder.findById(source, R.id.vaccine_all);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296502' for method 'all' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.all();
        }
      });
  }

  /**
   * reset clears only datePicker, since the three clickable views are held only by their
   * listeners.
   */
  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity target) {
    target.datePicker = null;
  }
}
