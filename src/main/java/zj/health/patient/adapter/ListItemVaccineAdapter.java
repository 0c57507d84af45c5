/*
 * Lists vaccines, showing the name and time of each ListItemVaccineModel in list_item_vaccine,
 * bound by a holder that each row keeps as its tag.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemVaccineModel;

/**
 * Vaccine rows: the name and when it is given.
 */
public class ListItemVaccineAdapter extends FactoryAdapter<ListItemVaccineModel> {

    public ListItemVaccineAdapter(Context context, List<ListItemVaccineModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_vaccine;
    }

    @Override
    protected ViewHolderFactory<ListItemVaccineModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemVaccineModel> {
        TextView name;
        TextView time;

        /**
         * Both views are looked up once per inflated row; later binds into a reused row only set
         * the text.
         */
        public ViewHolder(View v) {
            name = (TextView) v.findViewById(R.id.list_item_vaccine_name);
            time = (TextView) v.findViewById(R.id.list_item_vaccine_time);
        }

        @Override
        public void init(ListItemVaccineModel item) {
            name.setText(item.name);
            // The time is shown as the string from the model, with no formatting here.
            time.setText(item.time);
        }
    }
}
