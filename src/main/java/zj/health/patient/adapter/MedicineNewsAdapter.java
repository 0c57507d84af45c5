/*
 * Lists medicine news articles, each row showing the title and date strings of a
 * ListItemActicleModel in list_item_medicine_news.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemActicleModel;

/**
 * Medicine news rows: title and date.
 */
public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {

    public MedicineNewsAdapter(Context context, List<ListItemActicleModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_medicine_news;
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemActicleModel> {
        TextView title;
        TextView date;

        /**
         * Looks up both text views once, when the row is inflated; FactoryAdapter reuses this
         * holder for every item later drawn into the same row.
         */
        public ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.list_item_medicine_news_title);
            date = (TextView) view.findViewById(R.id.list_item_medicine_news_date);
        }

        @Override
        public void init(ListItemActicleModel item) {
            // Both fields are shown as parsed, so a title or date missing from the JSON shows as
            // empty text.
            title.setText(item.title);
            date.setText(item.date);
        }
    }
}
