/*
 * Binds HospitalViewActivity's image field to the hospital_view_image view, and nulls it in reset.
 */
package com.lanrelor.basichosptial.floor;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

// Generated code from Butter Knife. Do not modify!
public class HospitalViewActivity$$ViewInjector {
  /**
   * The null check turns a missing view into an IllegalStateException naming the field, before the
   * cast to ImageView.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.floor.HospitalViewActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_view_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296401' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (ImageView) view;
  }

  public static void reset(com.lanrelor.basichosptial.floor.HospitalViewActivity target) {
    target.image = null;
  }
}
