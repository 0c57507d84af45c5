/*
 * Binds the title and image of the header article row to ListItemMutilActicleAdapter.ViewTitle,
 * using the ids ending in _1, and clears both in reset. A missing id throws an
 * IllegalStateException naming the field.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;

public class ListItemMutilActicleAdapter$ViewTitle$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMutilActicleAdapter.ViewTitle target, Object source) {
    View view;
    // Only the _1 ids are searched, so the source must be a view built from the header layout, not
    // from the regular article layout.
    view = finder.findById(source, R.id.list_item_article_title_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_article_title_1
          + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_image_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_article_image_1
          + "' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
  }

  public static void reset(ListItemMutilActicleAdapter.ViewTitle target) {
    target.title = null;
    target.image = null;
  }
}
