/*
 * Uses the ButterKnife finder on the given source to bind the activity's layout views to its
 * fields and to attach click handlers. Every lookup is required: a missing view throws
 * IllegalStateException naming the field or method, and the lookups after it never run. The submit
 * button gets both a field and a listener. The time-slot row, the header back view and the
 * treatment-card row get only listeners. reset clears the eleven view fields and does not touch
 * the listeners.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class RegisterSubmitActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can call back into it. source is the object
   * the finder searches.
   */
  public static void inject(ButterKnife.Finder finder, final RegisterSubmitActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.value_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296431' for field 'treate' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast assumes the element at that id has the declared widget type; any other type throws
    // ClassCastException.
    target.treate = (TextView) view;
    view = finder.findById(source, R.id.register_submit_treate_empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296433' for field 'emptyLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    // emptyLayout and treateLayout are kept as plain View because the activity only switches their
    // visibility.
    target.emptyLayout = view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // A click calls the activity's no-argument submit, so the clicked view is not passed on.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296284' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296285' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296420' for field 'registerName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerName = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_depart);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296419' for field 'registerDepart' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerDepart = (TextView) view;
    view = finder.findById(source, R.id.value_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296432' for field 'idcard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idcard = (TextView) view;
    view = finder.findById(source, R.id.register_submit_treate);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296430' for field 'treateLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.treateLayout = view;
    view = finder.findById(source, R.id.register_submit_doctor_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'registerTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerTime = (TextView) view;
    view = finder.findById(source, R.id.register_submit_doctor_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296427' for field 'registerDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerDate = (TextView) view;
    view = finder.findById(source, R.id.register_submit_time_lay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296428' for method 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The time-slot row passes the clicked view to time, which opens the slot picker dialog.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.time(p0);
        }
      });
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296267' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The header back view calls back, which shows the same exit dialog that the hardware back key
    // opens.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findById(source, R.id.register_submit_treate_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296429' for method 'treateCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The treatment-card row calls treateCard, which opens the card list for a result.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.treateCard(p0);
        }
      });
  }

  /**
   * Nulls the eleven bound view fields. The listeners set during inject stay on their views and
   * still call into target.
   */
  public static void reset(RegisterSubmitActivity target) {
    target.treate = null;
    target.emptyLayout = null;
    target.submit = null;
    target.name = null;
    target.phone = null;
    target.registerName = null;
    target.registerDepart = null;
    target.idcard = null;
    target.treateLayout = null;
    target.registerTime = null;
    target.registerDate = null;
  }
}
