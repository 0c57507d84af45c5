/*
 * Binds the single list view of VaccineAboutActivity. Injection throws if the layout lacks the
 * list_view id, and reset clears the field again.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class VaccineAboutActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The unchecked cast assumes the view with this id is a ListView; any other type would throw
    // ClassCastException here.
    target.listview = (ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target) {
    target.listview = null;
  }
}
