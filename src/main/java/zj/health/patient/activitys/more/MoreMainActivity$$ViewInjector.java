/*
 * Binds MoreMainActivity's version label and attaches click handlers for its feedback, service and
 * update entries. Each lookup goes through the Finder and throws IllegalStateException naming the
 * field or method if the view is missing. All four views must therefore exist in the view tree
 * passed as source.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

public class MoreMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.more.MoreMainActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296403);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296403' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.version = (android.widget.TextView) view;
    // This view and the next two are not stored in fields; they only get listeners, which is why
    // reset has just one field to clear.
    view = finder.findById(source, 2131296342);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296342' for method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each listener ignores the clicked view and calls the matching no-argument method on the
    // captured target.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.feedback();
        }
      });
    view = finder.findById(source, 2131296339);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296339' for method 'service' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.service();
        }
      });
    view = finder.findById(source, 2131296341);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296341' for method 'update' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.update();
        }
      });
  }

  /**
   * Clears only version; the click listeners set in inject stay attached to their views.
   */
  public static void reset(zj.health.patient.activitys.more.MoreMainActivity target) {
    target.version = null;
  }
}
