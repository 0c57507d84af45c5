/*
 * Binds RegisterNoteActivity's views: the open image and the more view are stored in fields, and
 * three views get click listeners that call open(), call() and submit(). The two views wired only
 * to call() and submit() are not kept in fields, which is why reset clears just open and more.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class RegisterNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterNoteActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296415);
    // Any missing required view throws IllegalStateException during inject, so all four ids must
    // be present in the layout.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296415' for field 'open' and method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.open = (ImageView) view;
    // The same view stored as open also gets this listener, so tapping it runs open() on this
    // target.
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.open();
        }
      }
    );
    view = finder.findById(source, 2131296416);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296416' for field 'more' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.more = view;
    view = finder.findById(source, 2131296418);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296418' for method 'call' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.call();
        }
      }
    );
    view = finder.findById(source, 2131296417);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296417' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      }
    );
  }

  public static void reset(RegisterNoteActivity target) {
    target.open = null;
    target.more = null;
  }
}
