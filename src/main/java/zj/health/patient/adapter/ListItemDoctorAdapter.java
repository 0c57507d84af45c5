/*
 * Lists ListItemDoctor entries in list_item_doctor rows, each showing a photo, a name, a position
 * and a skill text. createFactory wraps a row view in a ViewHolder whose fields ButterKnife binds
 * on construction. init then copies one doctor's fields into those views and starts loading the
 * photo.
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
import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> {

    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemDoctor> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_doctor;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemDoctor> {
        @InjectView(R.id.doctor_name)
        TextView name;
        @InjectView(R.id.doctor_photo)
        NetworkedCacheableImageView image;
        @InjectView(R.id.doctor_position)
        TextView position;
        @InjectView(R.id.doctor_good_at)
        TextView goodAt;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemDoctor item) {
            // bg_default_doctor is passed as the placeholder drawable for the photo view while
            // item.photo is loaded.
            image.loadImage(item.photo, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_default_doctor), null);
            name.setText(item.name);
            position.setText(item.position);
            // The goodAt view is filled from especial_skill, so the field names of the view and
            // the model differ.
            goodAt.setText(item.especial_skill);
        }
    }
}
