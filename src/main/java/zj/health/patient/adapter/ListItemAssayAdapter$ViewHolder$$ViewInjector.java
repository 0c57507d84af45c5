/*
 * Binds the single key text view of ListItemAssayAdapter.ViewHolder. inject finds
 * list_item_single_key_text through the finder and throws an IllegalStateException naming field
 * key if it is missing; reset sets key back to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemAssayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemAssayAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_single_key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_single_key_text
          + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemAssayAdapter.ViewHolder target) {
    target.key = null;
  }
}
