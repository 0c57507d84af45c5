/*
 * Lists places near a hospital, with each row showing a name, a formatted distance and an address.
 * The constructor reads the distance pattern once from the string resource distance. It hands that
 * pattern to every ViewHolder that createFactory builds, so init can format item.distance without
 * needing a Context.
 */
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
        // The pattern is fetched once per adapter, so every row uses the same string resolved when
        // the adapter was built.
        distanceText = context.getString(R.string.distance);
    }

    @Override
    protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View v) {
        // Each holder gets the same pattern string; the holder has no other way to reach the
        // resources.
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

        /**
         * The format must not be null, because String.format throws NullPointerException on a null
         * format.
         */
        private String distanceText;

        public ViewHolder(View v, String distanceText) {
            ButterKnife.inject(this, v);
            this.distanceText = distanceText;
        }

        @Override
        public void init(ListItemHospitalPeriheryModel item) {
            name.setText(item.name);
            // The pattern needs exactly one specifier that fits item.distance; a missing or
            // mismatched one makes String.format throw. For example, the pattern "%s m" with
            // distance 350 shows "350 m".
            distance.setText(String.format(distanceText, item.distance));
            address.setText(item.address);
        }
    }
}
