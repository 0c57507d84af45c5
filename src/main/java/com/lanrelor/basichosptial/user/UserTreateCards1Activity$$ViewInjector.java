/*
 * Binds the swipe_list and submit views into UserTreateCards1Activity and routes taps on submit to
 * its submit method. A missing view throws IllegalStateException. reset sets both fields back to
 * null.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.yaming.widget.SwipeListView;

import zj.health.dyfb.R;

public class UserTreateCards1Activity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserTreateCards1Activity target, Object source) {
    View view;
    view = finder.findById(source, R.id.swipe_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296472' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (SwipeListView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      // Binding stops here if submit is absent, but listView has already been set.
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          // This calls the activity's method named submit, not the Button field of the same name.
          target.submit();
        }
      });
  }

  public static void reset(UserTreateCards1Activity target) {
    target.listView = null;
    target.submit = null;
  }
}
