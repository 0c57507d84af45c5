/*
 * Binds eight views of MedinineNewsDetailActivity by resource id: the photo, title, body, from,
 * date and photo frame, plus the sub-list and sub-article views. Each id is looked up in source
 * through the Finder, checked for null and cast to its field's type, so binding stops with
 * IllegalStateException at the first missing view. The from view also gets a click listener that
 * calls the activity's downLoad method, and reset nulls all eight fields.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

public class MedinineNewsDetailActivity$$ViewInjector {
  /**
   * target is final so the click listener created below can capture it.
   */
  public static void inject(final ButterKnife.Finder finder, final zj.health.patient.activitys.article.MedinineNewsDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296312' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296313' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296309' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (android.widget.TextView) view;
    // The listener goes on the view just assigned to from, so a click on the source line triggers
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
    view = finder.findById(source, zj.health.dyfb.R.id.article_detial_sub_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296315' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout holds a view of another type under
    // article_detial_sub_list.
    target.listView = (com.yaming.widget.LinearListView) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_photo_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296311' for field 'layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout = (android.widget.FrameLayout) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.dyfb.R.id.article_detial_sub_article);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296314' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // view is kept as a plain View, so no cast is done and any view type is accepted for this id.
    target.view = view;
  }

  public static void reset(zj.health.patient.activitys.article.MedinineNewsDetailActivity target) {
    target.photo = null;
    target.title = null;
    target.body = null;
    target.from = null;
    target.listView = null;
    target.layout = null;
    target.date = null;
    target.view = null;
  }
}
