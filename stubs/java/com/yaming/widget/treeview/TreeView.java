// Stand-in for com.yaming.widget.treeview.TreeView (widget library): an ExpandableListView whose group taps go to its BaseTreeViewAdapter.
package com.yaming.widget.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class TreeView extends ExpandableListView {

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(final ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof BaseTreeViewAdapter) {
            setOnGroupClickListener(new OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    ((BaseTreeViewAdapter) adapter).onHeaderClick(groupPosition, isGroupExpanded(groupPosition) ? 0 : 1);
                    return true;
                }
            });
        }
    }
}
