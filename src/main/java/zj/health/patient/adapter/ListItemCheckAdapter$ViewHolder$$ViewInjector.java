/*
 * Binds a text view and a checkbox of a check row to ListItemCheckAdapter.ViewHolder, and clears
 * both in reset. Ids are looked up through the finder, text first, then check. A missing id throws
 * an IllegalStateException naming the field; a missing checkbox id leaves text already assigned.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final ListItemCheckAdapter.ViewHolder target, Object source) {
		View view;
		view = finder.findById(source, R.id.list_item_check_text);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"
					+ R.id.list_item_check_text
					+ "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.text = (TextView) view;
		view = finder.findById(source, R.id.list_item_check);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"
					+ R.id.list_item_check
					+ "' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
		}
		// The cast throws ClassCastException if list_item_check is not a CheckBox.
		target.check = (CheckBox) view;
	}

	public static void reset(ListItemCheckAdapter.ViewHolder target) {
		target.text = null;
		target.check = null;
	}
}
