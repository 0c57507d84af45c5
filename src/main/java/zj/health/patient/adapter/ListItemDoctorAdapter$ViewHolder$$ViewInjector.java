/*
 * Binds the four views of a doctor row (name, photo, position and goodAt) to
 * ListItemDoctorAdapter.ViewHolder, and clears them in reset. Each id is found through the finder
 * in that order. A missing one stops inject with an IllegalStateException naming the field. Fields
 * found before it stay assigned, and the ones after it are never looked up.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemDoctorAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.doctor_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_name
          + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_photo
          + "' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if doctor_photo is not a NetworkedCacheableImageView.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.doctor_position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_position
          + "' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (TextView) view;
    view = finder.findById(source, R.id.doctor_good_at);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.doctor_good_at
          + "' for field 'goodAt' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodAt = (TextView) view;
  }

  /**
   * Setting all four fields to null drops the holder's references to the row's views.
   */
  public static void reset(ListItemDoctorAdapter.ViewHolder target) {
    target.name = null;
    target.image = null;
    target.position = null;
    target.goodAt = null;
  }
}
