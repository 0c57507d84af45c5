/*
 * Lists clinic rooms by name under sticky headers that show each group's clinic date and weekday.
 * Rooms can be filtered by a case-insensitive substring of their name. Rows use the single-key
 * layout and the ViewHolder returned from createFactory, while header views are inflated and
 * recycled here. On its first run the filter copies the shown items into mOriginalValues, then
 * always filters that copy and publishes results by replacing items. Header ids and header text
 * are read from the item at the same position, so after filtering the headers follow the narrowed
 * list.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterDateRoomModel;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDateAdapter extends FactoryAdapter<ListItemRegisterDateRoomModel> implements StickyListHeadersAdapter, Filterable {
    private final Object mLock = new Object();
    private RegisterDepartFilter mFilter;
    /**
     * Holds the full list copied on the first filter pass. It is guarded by mLock whenever it is
     * assigned or copied.
     */
    private ArrayList<ListItemRegisterDateRoomModel> mOriginalValues;

    public ListItemRegisterDateAdapter(Context context) {
        super(context);
    }

    public ListItemRegisterDateAdapter(Context context, List<ListItemRegisterDateRoomModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDateRoomModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemRegisterDateRoomModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterDateRoomModel item) {
            key.setText(item.room_name);
        }
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new RegisterDepartFilter();
        }
        return mFilter;
    }

    @SuppressLint("DefaultLocale")
    private class RegisterDepartFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // Only the first pass takes the copy. Items published later are narrower, so copying
            // them again would drop rooms from every later search.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<ListItemRegisterDateRoomModel>(items);
                }
            }
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ListItemRegisterDateRoomModel> list;
                synchronized (mLock) {
                    list = new ArrayList<ListItemRegisterDateRoomModel>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Lower-casing both sides makes "a1" match a room named "Room A1". Because
                // contains is used, the text may appear anywhere in room_name.
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ListItemRegisterDateRoomModel> values;
                synchronized (mLock) {
                    values = new ArrayList<ListItemRegisterDateRoomModel>(mOriginalValues);
                }
                final int count = values.size();
                final ArrayList<ListItemRegisterDateRoomModel> newValues = new ArrayList<ListItemRegisterDateRoomModel>();
                for (int i = 0; i < count; i++) {
                    final ListItemRegisterDateRoomModel value = values.get(i);
                    final String valueText = value.room_name.toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list redraws from the replaced items. Zero matches sends
            // notifyDataSetInvalidated rather than notifyDataSetChanged.
            items = (List<ListItemRegisterDateRoomModel>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    // 复用convertView，通过ViewHolder缓存header
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // The header holder is stored in the view's tag, so a recycled header skips both inflation
        // and the view lookup.
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.init(getItem(position));
        return convertView;
    }

    // 以item的id作为header的分组标识
    @Override
    public long getHeaderId(int position) {
        // Adjacent rows with equal ids share one header, and that header shows the date of the row
        // it was built from. Rows sharing an id should therefore carry the same clinic_date and
        // week_name.
        return getItem(position).id;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void init(ListItemRegisterDateRoomModel item) {
            // Date and weekday are joined by a single space, and a null field prints as "null".
            text.setText(item.clinic_date + " " + item.week_name);
        }
    }

}
