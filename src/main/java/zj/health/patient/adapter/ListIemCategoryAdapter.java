/*
 * Shows category rows with an icon and a name, in a row layout the caller picks at construction.
 * The list starts empty through FactoryAdapter's one-argument constructor and is filled by
 * setItems, which replaces the whole list and redraws.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ViewUtils;

/**
 * Category rows: an icon (none when the item has no icon) and a name.
 */
public class ListIemCategoryAdapter extends FactoryAdapter<ListItemIcoCategoryModel> {

    /**
     * The layout must contain list_item_category_image and list_item_category_text, which the
     * holder looks up.
     */
    private final int layoutId;

    public ListIemCategoryAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    /**
     * Keeps a copy of the entries, so the caller may clear its list afterwards.
     */
    public void setItems(List<ListItemIcoCategoryModel> datas) {
        items = new ArrayList<ListItemIcoCategoryModel>(datas);
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResourceId() {
        return layoutId;
    }

    @Override
    protected ViewHolderFactory<ListItemIcoCategoryModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemIcoCategoryModel> {
        ImageView image;
        TextView text;

        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.list_item_category_image);
            text = (TextView) view.findViewById(R.id.list_item_category_text);
        }

        @Override
        public void init(ListItemIcoCategoryModel item) {
            text.setText(item.text);
            // resId 0 means the item has no icon, so the image is hidden and left unset. Rows are
            // reused, so visibility is set on every bind; otherwise a row that last showed an icon
            // would keep it for an item without one.
            ViewUtils.setGone(image, item.resId == 0);
            if (item.resId != 0) {
                image.setImageResource(item.resId);
            }
        }
    }
}
