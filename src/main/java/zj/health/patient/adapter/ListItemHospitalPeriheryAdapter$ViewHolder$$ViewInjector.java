/*
 * Binds the address, name and distance text views of a nearby-place row to
 * ListItemHospitalPeriheryAdapter.ViewHolder, and nulls them in reset. Lookups go through the
 * finder in that order. A missing id throws an IllegalStateException naming its field and skips
 * the ids after it. Fields bound before the failure stay set.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemHospitalPeriheryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.hospital_perihery_address
          + "' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.address = (TextView) view;
    // Reached only when the address view was found; a missing name id leaves address assigned and
    // distance unbound.
    view = finder.findById(source, R.id.hospital_perihery_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.hospital_perihery_name
          + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.hospital_perihery_distance);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.hospital_perihery_distance
          + "' for field 'distance' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.distance = (TextView) view;
  }

  public static void reset(ListItemHospitalPeriheryAdapter.ViewHolder target) {
    target.address = null;
    target.name = null;
    target.distance = null;
  }
}
