/*
 * Looks up the sticky_header TextView in a date header layout and stores it in the header holder's
 * text field. A missing view raises IllegalStateException, and reset nulls the field.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemRegisterDateAdapter$HeaderViewHolder$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final ListItemRegisterDateAdapter.HeaderViewHolder target, Object source)
	{
		View view;
		view = finder.findById(source, R.id.sticky_header);
		if (view == null)
		{
			throw new IllegalStateException("Required view with id '2131296551' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
		}
		else
		{
			target.text = (TextView) view;
		}
	}

	public static void reset(ListItemRegisterDateAdapter.HeaderViewHolder target)
	{
		target.text = null;
	}
}
