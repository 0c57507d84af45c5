/*
 * Binds the surroundings activity's views from a finder source: the map view, four category image
 * buttons, the sliding layer and one more button. The four category buttons are stored in fields
 * and also given listeners, while the last button only gets a listener that calls open. Every
 * lookup is required; a null result throws IllegalStateException naming the id and member. reset
 * nulls the six stored fields and leaves the listeners in place.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.yaming.widget.slidinglayer.SlidingLayer;

public class HospitalperiheryActivity$$ViewInjector {
  /**
   * Order matters on failure: fields bound before a missing view stay set, and those after it stay
   * null because inject stops at the throw.
   */
  public static void inject(ButterKnife.Finder finder, final HospitalperiheryActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296278);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296278' for field 'mMapView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the found view has another type; the same holds for
    // the ImageButton and SlidingLayer casts below.
    target.mMapView = (MapView) view;
    view = finder.findById(source, 2131296397);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296397' for field 'hotel' and method 'category' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hotel = (ImageButton) view;
    // All four category buttons share the category handler and pass the clicked view, which
    // it dispatches on by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.category(p0);
        }
      });
    view = finder.findById(source, 2131296398);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296398' for field 'bank' and method 'category' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bank = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.category(p0);
        }
      });
    view = finder.findById(source, 2131296399);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296399' for field 'station' and method 'category' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.station = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.category(p0);
        }
      });
    view = finder.findById(source, 2131296396);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296396' for field 'medicineStore' and method 'category' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.medicineStore = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.category(p0);
        }
      });
    view = finder.findById(source, 2131296400);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296400' for field 'layer' was not found. If this view is optional add '@Optional' annotation.");
    }
    // layer is read by open and onKeyDown in the activity, so it must be bound before any tap or
    // back press reaches them.
    target.layer = (SlidingLayer) view;
    view = finder.findById(source, 2131296270);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296270' for method 'open' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Only a listener is attached here; no field keeps this view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0) {
          target.open();
        }
      });
  }

  /**
   * Nulls exactly the six fields inject set; the click listeners still hold a reference to target.
   */
  public static void reset(HospitalperiheryActivity target) {
    target.mMapView = null;
    target.hotel = null;
    target.bank = null;
    target.station = null;
    target.medicineStore = null;
    target.layer = null;
  }
}
