/*
 * Shows an article list whose first row is a large header article and whose other rows are regular
 * article rows. getItemViewType maps position 0 to type 1 and every other position to type 0.
 * getChildLayoutId and createViewHolder turn that type into a layout and a matching holder.
 * ViewTitle shows the title and big_photo; ViewHolder shows the image, title and content using
 * smallPhoto.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemActicleModel;

public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter<ListItemActicleModel> {
    public ListItemMutilActicleAdapter(Context context, List<ListItemActicleModel> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // There are two types, 0 and 1. Android expects getItemViewType to stay within 0 to
        // getViewTypeCount() - 1, so adding a type means raising this count.
        return 2;
    }

    @Override
    protected int getChildLayoutId(int type) {
        // Type 1 takes the header layout; any other type, including 0, falls through to
        // list_item_article.
        switch (type) {
            case 1:
                return R.layout.list_item_article_1;
        }
        return R.layout.list_item_article;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 gives type 1 (the header) and position 4 gives type 0 (a regular
        // row).
        return position == 0 ? 1 : 0;
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolder(View v, int type) {
        // Only type 0 gets a ViewHolder; every other type gets a ViewTitle. This must stay in step
        // with getChildLayoutId, because each holder's injection looks for the ids of its own
        // layout.
        switch (type) {
            case 0:
                return new ViewHolder(v);
        }
        return new ViewTitle(v);
    }

    /**
     * Holder for the regular rows; it binds image, title and content from list_item_article.
     */
    static class ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<ListItemActicleModel> {
        @InjectView(R.id.list_item_article_image)
        NetworkedCacheableImageView image;
        @InjectView(R.id.list_item_article_title)
        TextView title;
        @InjectView(R.id.list_item_article_content)
        TextView content;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemActicleModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            content.setText(item.htmlContent);
            title.setText(item.title);
            image.loadImage(item.smallPhoto, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_acticle_default), null);
        }
    }

    /**
     * Holder for the header row at position 0. It binds only image and title, so the item's
     * content text is not shown there.
     */
    static class ViewTitle implements MultiTypeViewHolderFactory<ListItemActicleModel> {
        @InjectView(R.id.list_item_article_image_1)
        NetworkedCacheableImageView image;
        @InjectView(R.id.list_item_article_title_1)
        TextView title;

        public ViewTitle(View v) {
            ButterKnife.inject(this,v);
        }

        @Override
        public void init(ListItemActicleModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            title.setText(item.title);
            // Uses big_photo rather than ViewHolder's smallPhoto, with its own larger placeholder
            // drawable.
            image.loadImage(item.big_photo, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_article_default_big), null);
        }
    }
}
