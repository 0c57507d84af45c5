/*
 * Shows DetailModel rows in two layouts, title and content, through MultiTypeFactoryAdapter's
 * inflate-once-then-reuse path; each inflated row keeps a ViewHolder that fills its single text
 * view.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.DetailModel;

/**
 * Detail rows: a title row (type 0) or a content row (type 1), each in its own layout.
 */
public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

    public DetailAdapter(Context context, List<DetailModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // DetailModel is not a TypeModel, so the base lookup would give 0 for every row; here any
        // type other than 1 falls back to 0, which keeps the result within the two types declared
        // above.
        return getItem(position).type == 1 ? 1 : 0;
    }

    @Override
    protected int getChildLayoutId(int type) {
        return type == 1 ? R.layout.list_item_detail_content : R.layout.list_item_detail_title;
    }

    @Override
    protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View v, int type) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
        TextView text;

        public ViewHolder(View v) {
            text = (TextView) v.findViewById(R.id.list_item_detail_text);
        }

        @Override
        public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            text.setText(item.text);
        }
    }
}
