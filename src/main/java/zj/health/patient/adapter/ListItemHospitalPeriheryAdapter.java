package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel> {

    private final String distanceText;

    public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> datas) {
        super(context, datas);
        // The distance pattern is read once per adapter instead of once per row.
        distanceText = context.getString(R.string.distance);
    }

    @Override
    protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View v) {
        // Every holder gets the same pattern string.
        return new ViewHolder(v, distanceText);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_hospital_perihery;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel> {
        @InjectView(R.id.hospital_perihery_name)
        TextView name;
        @InjectView(R.id.hospital_perihery_distance)
        TextView distance;
        @InjectView(R.id.hospital_perihery_address)
        TextView address;

        private String text;

        public ViewHolder(View v, String stringRes) {
            ButterKnife.inject(this, v);
            text = stringRes;
        }

        @Override
        public void init(ListItemHospitalPeriheryModel e) {
            name.setText(e.name);
            // The pattern needs exactly one specifier that fits e.distance; a missing or
            // mismatched one makes String.format throw. For example, the pattern "%s m" with
            // distance 350 shows "350 m".
            distance.setText(String.format(text, e.distance));
            address.setText(e.address);
        }
    }
}
