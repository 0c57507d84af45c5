/*
 * Binds the pager and tabs views of ArticleTabCategroryActivity by resource id and fails with
 * IllegalStateException if either is missing from source; reset clears both fields.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class ArticleTabCategroryActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.patient.activitys.article.ArticleTabCategroryActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.dyfb.R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Both views must be bound before the activity's init runs, because init sets the pager
    // adapter and attaches the tabs to the pager.
    target.pager = (android.support.v4.view.ViewPager) view;
    view = finder.findById(source, zj.health.dyfb.R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296410' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (com.yaming.widget.PagerSlidingTabStrip) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleTabCategroryActivity target) {
    target.pager = null;
    target.tabs = null;
  }
}
