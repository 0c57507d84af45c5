/*
 * Binds the two views of CallNumberListActivity's layout to its fields and clears them again.
 * inject looks up each id through the finder in source and fails fast on a missing view before any
 * cast. reset nulls both fields so the activity stops holding the views.
 */
package com.lanrelor.basichosptial.call;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.yaming.widget.PagerSlidingTabStrip;

import zj.health.dyfb.R;

// Generated code from Butter Knife. Do not modify!
public class CallNumberListActivity$$ViewInjector {
    /**
     * Lookups run in field order, so a missing tabs view throws before pager is looked up. The
     * cast after each null check fails if the view has another type.
     */
    public static void inject(ButterKnife.Finder finder, final com.lanrelor.basichosptial.call.CallNumberListActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.tabs);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296410' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tabs = (PagerSlidingTabStrip) view;

        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.pager = (ViewPager) view;
    }

    public static void reset(com.lanrelor.basichosptial.call.CallNumberListActivity target) {
        target.tabs = null;
        target.pager = null;
    }
}
