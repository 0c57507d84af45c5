/*
 * Shows floor entries as a list with sticky section headers: each row shows an item's name, and
 * the list groups rows under a header that shows the item's floor. Rows come from the base adapter
 * through createFactory and the holder's init, while headers are built in getHeaderView and
 * grouped by the id from getHeaderId.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemFloorModel;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

public class FloorListAdapter extends FactoryAdapter<ListItemFloorModel> implements StickyListHeadersAdapter {

    public FloorListAdapter(Context context, List<ListItemFloorModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemFloorModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFloorModel> {

        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemFloorModel item) {
            key.setText(item.name);
            // Removes all four compound drawables from the text view, so the row shows only the
            // name.
            key.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself as disabled, so the list does not select it or treat it as
        // clickable.
        return false;
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        // Header views are recycled: a new one is inflated and its holder stored as the tag only
        // when convertView is null; otherwise the holder stored earlier is reused.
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

    @Override
    public long getHeaderId(int position) {
      // Consecutive items with the same id share one header; for example, ids 1, 1 and 2 give two
      // headers.
      return getItem(position).id;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public void init(ListItemFloorModel model) {
            text.setText(model.floor);
        }
    }
}
