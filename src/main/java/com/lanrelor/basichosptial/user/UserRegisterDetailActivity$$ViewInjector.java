/*
 * Finds the three views of UserRegisterDetailActivity in source by resource id and stores them in
 * its submit, tag and list fields. A tap on submit is wired to the activity's cancle method. If
 * any view is missing, binding stops with IllegalStateException. reset sets the same three fields
 * back to null.
 */
package com.lanrelor.basichosptial.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yaming.widget.LinearListView;

import zj.health.dyfb.R;

public class UserRegisterDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserRegisterDetailActivity target, Object source) {
    View view;
    // Views are looked up in the order submit, register_tip, list_view. A missing view throws at
    // that point, so the fields after it stay unset.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'cancle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, so every tap calls cancle on this same activity instance.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.cancle();
        }
      });
    view = finder.findById(source, R.id.register_tip);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296413' for field 'tag' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tag = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (LinearListView) view;
  }

  /**
   * Drops the references to the bound views, so the activity no longer holds them.
   */
  public static void reset(UserRegisterDetailActivity target) {
    target.submit = null;
    target.tag = null;
    target.list = null;
  }
}
