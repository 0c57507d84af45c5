/*
 * Binds three views of RegisterDetailActivity to its tag, list and submit fields and wires the
 * submit view's click to home(). inject must run after the layout is set so each lookup can find
 * its view, and reset clears the same three fields.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yaming.widget.LinearListView;

public class RegisterDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296413);
    // Each required lookup that returns null throws IllegalStateException, so a layout lacking any
    // of these ids fails at bind time instead of later with a NullPointerException.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296413' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
    view = finder.findById(source, 2131296273);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
    view = finder.findById(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'home' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, so every tap on submit calls home() on that same activity
    // instance.
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.home();
        }
      }
    );
  }

  public static void reset(RegisterDetailActivity target) {
    target.tag = null;
    target.list = null;
    target.submit = null;
  }
}
