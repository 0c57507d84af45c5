/*
 * Shows a list of ListItemActicleModel entries with one row layout, where each row holds an image,
 * a title and a content text. The adapter gives FactoryAdapter the layout id and builds a
 * ViewHolder around a row view. The holder binds its fields through ButterKnife when it is
 * constructed and fills them from one item in init.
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

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {

    public ListItemActicleAdapter(Context context, List<ListItemActicleModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_article;
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemActicleModel> {
        @InjectView(R.id.list_item_article_image)
        NetworkedCacheableImageView image;
        @InjectView(R.id.list_item_article_title)
        TextView title;
        @InjectView(R.id.list_item_article_content)
        TextView content;

        public ViewHolder(View view) {
            // Throws IllegalStateException if the view lacks any of the three article ids, so the
            // view passed in must contain all of them.
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemActicleModel item) {
            content.setText(item.htmlContent);
            title.setText(item.title);
            // The bg_acticle_default drawable is given as the placeholder while smallPhoto is
            // loaded into the image view.
            image.loadImage(item.smallPhoto, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_acticle_default), null);
        }
    }
}
