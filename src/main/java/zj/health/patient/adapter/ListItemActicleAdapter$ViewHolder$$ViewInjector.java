/*
 * Binds the three views of an article row to the fields of ListItemActicleAdapter.ViewHolder, and
 * clears them again. inject looks up each id in the source through the finder. When a view is
 * absent it fails at once with an IllegalStateException naming the field; otherwise it casts the
 * view and stores it. reset sets all three fields back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_image);
    // Lookups run in the order image, title, content. If the title id is missing, the exception is
    // thrown after image is already assigned, and content is never looked up.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_article_image
          + "' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view under this id is not a
    // NetworkedCacheableImageView.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_article_title
          + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_article_content
          + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
  }

  public static void reset(ListItemActicleAdapter.ViewHolder target) {
    target.image = null;
    target.title = null;
    target.content = null;
  }
}
