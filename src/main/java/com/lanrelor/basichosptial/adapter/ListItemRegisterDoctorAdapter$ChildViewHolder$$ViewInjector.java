/*
 * Binds the three TextViews of a scheduling child row into ChildViewHolder, each missing id
 * stopping inject with an IllegalStateException that names the field. reset nulls all three
 * references.
 */
package com.lanrelor.basichosptial.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.dyfb.R;

public class ListItemRegisterDoctorAdapter$ChildViewHolder$$ViewInjector
{
	public static void inject(ButterKnife.Finder finder, final ListItemRegisterDoctorAdapter.ChildViewHolder target, Object source)
	{
		View view;
		// Fields are filled in the order type, desc, time. A failure on a later id leaves the
		// earlier fields already assigned.
		view = finder.findById(source, R.id.register_list_type);
		if (view == null)
		{
			throw new IllegalStateException("Required view with id '2131296549' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
		}
		else
		{
			target.type = (TextView) view;
		}
		view = finder.findById(source, R.id.register_list_time_desc);
		if (view == null)
		{
			throw new IllegalStateException("Required view with id '2131296548' for field 'desc' was not found. If this view is optional add '@Optional' annotation.");
		}
		else
		{
			target.desc = (TextView) view;
		}
		view = finder.findById(source, R.id.register_list_time);
		if (view == null)
		{
			throw new IllegalStateException("Required view with id '2131296547' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
		}
		else
		{
			target.time = (TextView) view;
		}
	}

	public static void reset(ListItemRegisterDoctorAdapter.ChildViewHolder target)
	{
		target.type = null;
		target.desc = null;
		target.time = null;
	}
}
