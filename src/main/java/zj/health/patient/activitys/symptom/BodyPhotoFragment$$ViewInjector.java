/*
 * Binds BodyPhotoFragment's five view fields from the inflated view passed as source and wires
 * three of them to click handlers. Views are looked up in the order rear, sex, age, flip, front.
 * The first missing view aborts with IllegalStateException, and the fields bound before it stay
 * set. reset nulls all five fields but leaves the listeners on the views.
 */
package zj.health.patient.activitys.symptom;

import android.view.View;

import butterknife.ButterKnife;

public class BodyPhotoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.symptom.BodyPhotoFragment target, Object source) {
    View view;
    view = finder.findById(source, 2131296446);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296446' for field 'rear' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rear = (android.widget.ImageView) view;
    view = finder.findById(source, 2131296448);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296448' for field 'sex' and method 'changeSex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex = (android.widget.RadioButton) view;
    // A click on the sex radio button calls changeSex without reading the button's checked state;
    // changeSex then sets that state itself.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.changeSex();
        }
      });
    view = finder.findById(source, 2131296449);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296449' for field 'age' and method 'changeAge' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (android.widget.Button) view;
    // Unlike the other handlers, changeAge receives the clicked view, which the fragment uses to
    // anchor its age popup.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.changeAge(p0);
        }
      });
    view = finder.findById(source, 2131296450);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296450' for field 'flip' and method 'flip' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.flip = (android.widget.Button) view;
    // flip is both stored and wired, so the handler can change this button's background.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.flip();
        }
      });
    view = finder.findById(source, 2131296447);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296447' for field 'front' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.front = (android.widget.ImageView) view;
  }

  public static void reset(zj.health.patient.activitys.symptom.BodyPhotoFragment target) {
    target.rear = null;
    target.sex = null;
    target.age = null;
    target.flip = null;
    target.front = null;
  }
}
