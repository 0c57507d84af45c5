/*
 * Shows doctors as one-line rows holding only the doctor name, using the single-key layout and the
 * ViewHolder returned from createFactory.
 */
package com.lanrelor.basichosptial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterDoctorModel;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDoctorListAdapter extends FactoryAdapter<ListItemRegisterDoctorModel> {
    /**
     * These are static, so every instance shares them. Only the two-argument constructor writes
     * them, using resources from the context it receives.
     */
    private static String TEXT_EXPERT, TEXT_EMERGENT;
    private static int COLOR_EXPERT, COLOR_EMERGENT;

    public ListItemRegisterDoctorListAdapter(Context context) {
        super(context);
    }

    public ListItemRegisterDoctorListAdapter(Context context, List<ListItemRegisterDoctorModel> items) {
        super(context, items);

        COLOR_EXPERT = context.getResources().getColor(R.color.color_type_left_unselect);
        COLOR_EMERGENT = context.getResources().getColor(R.color.red);
        TEXT_EXPERT = context.getResources().getString(R.string.register_doctor_expert_title);
        TEXT_EMERGENT = context.getResources().getString(R.string.register_doctor_emergent_title);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDoctorModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemRegisterDoctorModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterDoctorModel item) {
            // Only doctor_name is bound. The single TextView is overwritten on each bind, so a
            // recycled row always shows its current doctor.
            key.setText(item.doctor_name);
        }
    }

}
