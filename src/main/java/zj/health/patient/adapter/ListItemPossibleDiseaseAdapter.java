/*
 * Lists possible diseases, one per row, where the whole row view is a single TextView filled from
 * a format string with the disease's name and match count.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemPossibleDiseaseModel;

/**
 * A disease with the number of checked symptoms that point to it.
 */
public class ListItemPossibleDiseaseAdapter extends FactoryAdapter<ListItemPossibleDiseaseModel> {

    public ListItemPossibleDiseaseAdapter(Context context, List<ListItemPossibleDiseaseModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_possible_disease;
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleDiseaseModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemPossibleDiseaseModel> {
        TextView text;

        public ViewHolder(View view) {
            // The inflated list_item_possible_disease view must itself be a TextView, or this cast
            // fails when the row is first built.
            text = (TextView) view;
        }

        @Override
        public void init(ListItemPossibleDiseaseModel item) {
            // name and match fill the format arguments in that order; for a disease with match 3,
            // the string resource receives the name and then 3.
            text.setText(text.getContext().getString(R.string.symptom_disease_match, item.name, item.match));
        }
    }
}
