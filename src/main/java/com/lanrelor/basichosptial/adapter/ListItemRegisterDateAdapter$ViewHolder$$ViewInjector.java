/*
 * Binds the single key TextView of a room row into the ViewHolder, throwing IllegalStateException
 * if the layout has no list_item_single_key_text view. reset sets the field back to null.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemRegisterDateAdapter$ViewHolder$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final ListItemRegisterDateAdapter.ViewHolder target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.list_item_single_key_text);
		if (view == null)
		{
			throw new IllegalStateException("Required view with id '2131296550' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
		}
		else
		{
			target.key = (TextView) view;
		}
	}

	public static void reset(ListItemRegisterDateAdapter.ViewHolder target)
	{
		target.key = null;
	}
}
