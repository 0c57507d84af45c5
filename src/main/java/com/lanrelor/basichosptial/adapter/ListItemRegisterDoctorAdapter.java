/*
 * Drives a two-level tree in which each group row is a doctor, showing name and title, and its
 * children are that doctor's scheduling rows. Children are not supplied with the groups. Expanding
 * a group that has none posts OnUpdateDoctorEvents on the event bus. addChild stores rows under a
 * group position and redraws. Group and child ids are plain positions, and hasStableIds reports
 * true.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.ListItemDoctorSchedulingModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.yaming.widget.treeview.BaseTreeViewAdapter;
import com.yaming.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;

public class ListItemRegisterDoctorAdapter extends
        BaseTreeViewAdapter {
    /**
     * This stays null until setItems is called, and getGroupCount treats null as zero groups.
     */
    private ArrayList<ListItemRegisterDoctor> items;
    private LayoutInflater mInflater;
    /**
     * Keyed by group position, so stored rows belong to whichever doctor sits at that position.
     * setItems clears them.
     */
    private SparseArray<ArrayList<ListItemDoctorSchedulingModel>> listItems;

    public ListItemRegisterDoctorAdapter(TreeView treeView, Context context) {
        super(treeView);
        mInflater = LayoutInflater.from(context);
        listItems = new SparseArray<ArrayList<ListItemDoctorSchedulingModel>>();
    }

    /**
     * Swaps the list and drops the rows stored for the old one. The view is not redrawn until
     * notifyDataSetChanged is called.
     */
    public void setItems(ArrayList<ListItemRegisterDoctor> items) {
        this.items = items;
        listItems.clear();
    }

    /**
     * Replaces any rows already stored at that position and redraws at once. An empty list leaves
     * getChildrenCount at zero, so the next expand of that group posts the load event again.
     */
    public void addChild(int position, ArrayList<ListItemDoctorSchedulingModel> children) {
        listItems.put(position, children);
        notifyDataSetChanged();
    }

    @Override
    public void onHeaderClick(int groupPosition, int status) {
        // The base handling runs before the check. Only status 1 combined with no stored children
        // posts the event, so a group whose rows are already stored never asks again.
        super.onHeaderClick(groupPosition, status);
        // 尚无排班数据时，通知加载该医生的排班
        if (status == 1 && getChildrenCount(groupPosition) == 0) {
            ListItemRegisterDoctor item = getGroup(groupPosition);
            // The event carries the group position, which is the same key addChild stores children
            // under, together with the doctor name.
            BusProvider.getInstance().post(new Events.OnUpdateDoctorEvents(groupPosition, item.doctor_name));
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void updateHeader(View header, int groupPosition, int childPosition,
                             int alpha) {
        // View.setAlpha exists only from API 11, so older versions leave the header unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            header.setAlpha(alpha);
        }
    }

    @Override
    public ListItemDoctorSchedulingModel getChild(
            int groupPosition, int childPosition) {
        // Precondition: childPosition must be below getChildrenCount(groupPosition). Children are
        // looked up by group position only.
        ArrayList<ListItemDoctorSchedulingModel> children = listItems.get(groupPosition, null);
        return children.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // The holder is kept in the tag, so recycled child rows skip inflation and the view
        // lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_register_scheduling,
                    parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.init(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No stored list counts as zero children, which is the condition onHeaderClick uses to
        // request a load.
        ArrayList<ListItemDoctorSchedulingModel> children = listItems.get(groupPosition, null);
        return children == null ? 0 : children.size();
    }

    @Override
    public ListItemRegisterDoctor getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_key_value,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.init(
                getGroup(groupPosition), groupPosition, this, isExpanded);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ChildViewHolder {
        @InjectView(R.id.register_list_type)
        TextView type;
        @InjectView(R.id.register_list_time_desc)
        TextView desc;
        @InjectView(R.id.register_list_time)
        TextView time;

        public ChildViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void init(ListItemDoctorSchedulingModel item) {
            time.setText(item.clinic_date);
            desc.setText(item.time_desc);
            type.setText(item.clinic_type);
        }
    }

    static class ViewHolder {
        @InjectView(R.id.key)
        TextView key;
        @InjectView(R.id.value)
        TextView value;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void init(ListItemRegisterDoctor item, final int groupPosition, final ListItemRegisterDoctorAdapter adapter, boolean isExpanded) {
            key.setText(item.doctor_name);
            value.setText(item.doctor_title);
            // Expanded groups show ico_list_item_1 at the right end of the value text and
            // collapsed ones show ico_list_item. Left, top and bottom drawables are cleared, and
            // the drawable is fetched from the application context on every bind.
            if (isExpanded) {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppContext.getAppContext().getResources()
                        .getDrawable(R.drawable.ico_list_item_1),
                    null);
            } else {
                value.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppContext.getAppContext().getResources()
                        .getDrawable(R.drawable.ico_list_item),
                    null);
            }
        }
    }

}
