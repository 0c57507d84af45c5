/*
 * Binds the list_view view to HealthCategoryActivity's listview field, throwing
 * IllegalStateException if the layout lacks it; reset nulls the field again.
 */
package zj.health.patient.activitys.healthpedia;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class HealthCategoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.HealthCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The found view is cast to ListView, so a different view type under that id fails with
    // ClassCastException.
    target.listview = (ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.HealthCategoryActivity target) {
    target.listview = null;
  }
}
