/*
 * Binds the content, image and title views of a regular article row to
 * ListItemMutilActicleAdapter.ViewHolder, and clears them in reset. inject looks each id up
 * through the finder in that order. A missing view throws an IllegalStateException naming the
 * field, leaving earlier fields set and later ones unsearched.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;

public class ListItemMutilActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMutilActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_article_content
          + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_article_image
          + "' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if list_item_article_image is not a
    // NetworkedCacheableImageView.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_article_title
          + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
  }

  public static void reset(ListItemMutilActicleAdapter.ViewHolder target) {
    target.content = null;
    target.image = null;
    target.title = null;
  }
}
