// Stand-in for com.yaming.widget.treeview.BaseTreeViewAdapter (widget library): the expandable adapter a TreeView drives.
package com.yaming.widget.treeview;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

    private final TreeView treeView;

    public BaseTreeViewAdapter(TreeView treeView) {
        this.treeView = treeView;
    }

    /** A tap on a group header: status 1 expands the group, 0 collapses it. */
    public void onHeaderClick(int groupPosition, int status) {
        if (status == 1) {
            treeView.expandGroup(groupPosition);
        } else {
            treeView.collapseGroup(groupPosition);
        }
    }

    /** Hook for a pinned group header; this stand-in pins none, so it is never called. */
    public abstract void updateHeader(View header, int groupPosition, int childPosition, int alpha);
}
