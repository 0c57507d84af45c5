/*
 * Binds the five views of ArticleDetailActivity (body, date, photo, title and from) by their
 * resource ids and wires a click on from to the activity's downLoad method. Each lookup goes
 * through the Finder against source, is checked for null and is then cast to the field's type, so
 * a layout missing any of these ids stops binding with IllegalStateException. reset nulls the same
 * five fields.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class ArticleDetailActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listener below can capture it and call downLoad later.
   */
  public static void inject(final ButterKnife.Finder finder, final zj.health.patient.activitys.article.ArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296313' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296312' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the article_photo view in the layout is not a
    // NetworkedCacheableImageView.
    target.photo = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296309' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (android.widget.TextView) view;
    // The listener goes on the view just stored in from, and the clicked view is not passed on to
    // downLoad.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.downLoad();
        }
      });
  }

  public static void reset(zj.health.patient.activitys.article.ArticleDetailActivity target) {
    target.body = null;
    target.date = null;
    target.photo = null;
    target.title = null;
    target.from = null;
  }
}
