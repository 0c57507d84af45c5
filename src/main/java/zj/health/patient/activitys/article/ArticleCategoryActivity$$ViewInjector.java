/*
 * Binds the ListView with id list_view from source into ArticleCategoryActivity.listview and
 * throws IllegalStateException when it is absent; reset sets the field back to null.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class ArticleCategoryActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.patient.activitys.article.ArticleCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.dyfb.R.id.list_view);
    // A missing view fails here, when the views are bound, rather than later as a
    // NullPointerException in initDate.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (android.widget.ListView) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleCategoryActivity target) {
    target.listview = null;
  }
}
