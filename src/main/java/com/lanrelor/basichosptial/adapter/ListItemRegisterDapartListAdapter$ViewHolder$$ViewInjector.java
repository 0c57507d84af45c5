/*
 * Binds the two TextViews of a department row into the adapter's ViewHolder fields, and stops with
 * an error when the layout lacks either one. reset clears both fields again.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final ListItemRegisterDapartListAdapter.ViewHolder target, Object source)
	{
		View view;
		// Each lookup throws IllegalStateException on a missing view, so any row layout used with
		// this holder must carry both value and key.
		view = finder.findById(source, R.id.value);
		if (view == null)
		{
			throw new IllegalStateException("Required view with id '2131296285' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
		}
		else
		{
			target.value = (TextView) view;
		}
		view = finder.findById(source, R.id.key);
		if (view == null)
		{
			throw new IllegalStateException("Required view with id '2131296284' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
		}
		else
		{
			target.key = (TextView) view;
		}
	}

	public static void reset(ListItemRegisterDapartListAdapter.ViewHolder target)
	{
		target.value = null;
		target.key = null;
	}
}
