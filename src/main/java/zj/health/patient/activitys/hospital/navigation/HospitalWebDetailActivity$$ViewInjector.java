/*
 * Binds the detail activity's views from a finder source: it stores one view in the image field
 * and attaches click listeners that forward taps on three other views to perhery, navigation and
 * floor. A lookup that returns null throws IllegalStateException naming the id and member. reset
 * clears only the image field and leaves the listeners on their views.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;

import butterknife.ButterKnife;

import com.yaming.widget.SquareImageView;

public class HospitalWebDetailActivity$$ViewInjector {
  /**
   * The lookups run in a fixed order through one reused local variable, so a missing view aborts
   * the rest and leaves every later field or listener unset.
   */
  public static void inject(ButterKnife.Finder finder, final HospitalWebDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296391);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296391' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (SquareImageView) view;
    view = finder.findById(source, 2131296390);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296390' for method 'perhery' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.perhery();
        }
      });
    view = finder.findById(source, 2131296388);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296388' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.navigation();
        }
      });
    view = finder.findById(source, 2131296389);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296389' for method 'floor' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.floor();
        }
      });
  }

  /**
   * Drops the single field reference that inject stored for this target.
   */
  public static void reset(HospitalWebDetailActivity target) {
    target.image = null;
  }
}
