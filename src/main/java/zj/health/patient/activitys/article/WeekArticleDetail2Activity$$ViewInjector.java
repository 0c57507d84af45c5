/*
 * Binds the five views of the article detail layout onto the fields of WeekArticleDetail2Activity
 * and routes clicks on the source-line view to its downLoad method. inject looks up each id
 * through the given finder in a fixed order and casts the found view to the field's type. It
 * throws IllegalStateException at the first id that is missing. reset nulls the same fields so the
 * activity no longer holds the views.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;

public class WeekArticleDetail2Activity$$ViewInjector {
  /**
   * target is final so the anonymous click listener below can capture it. If a later lookup fails,
   * fields assigned before it (for example date) stay set.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetail2Activity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296312' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296313' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (TextView) view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296309' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (TextView) view;
    // The listener ignores the clicked view p0 and always calls target.downLoad().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
            android.view.View p0
        ) {
          target.downLoad();
        }
      });
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296306' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  public static void reset(zj.health.patient.activitys.article.WeekArticleDetail2Activity target) {
    target.date = null;
    target.photo = null;
    target.body = null;
    target.from = null;
    target.title = null;
  }
}
