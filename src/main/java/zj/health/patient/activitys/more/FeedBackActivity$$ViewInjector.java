/*
 * Binds FeedBackActivity's three view fields from the given source and wires its submit button to
 * feedback(). inject looks up each id through the Finder and throws IllegalStateException naming
 * the field when a view is missing. Otherwise it casts the view to the field's widget type and
 * stores it. reset sets the same three fields back to null.
 */
package zj.health.patient.activitys.more;

import android.view.View;

import butterknife.ButterKnife;

public class FeedBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.more.FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296328);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296328' for field 'feedback_submit' and method 'feedback' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_submit = (android.widget.Button) view;
    // The listener ignores the clicked view and always calls target.feedback(); target is final so
    // the anonymous class can capture it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.feedback();
        }
      });
    view = finder.findById(source, 2131296326);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296326' for field 'feedback_content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_content = (android.widget.EditText) view;
    view = finder.findById(source, 2131296327);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296327' for field 'feedback_userinfo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.feedback_userinfo = (android.widget.EditText) view;
  }

  public static void reset(zj.health.patient.activitys.more.FeedBackActivity target) {
    target.feedback_submit = null;
    target.feedback_content = null;
    target.feedback_userinfo = null;
  }
}
