/*
 * Shows one doctor's details. The id and title come from the launching Intent, or from saved state
 * on re-creation. A DoctorDetailTask then requests the record, and onLoadFinish copies it into the
 * injected views. loadResId and contentResId give the loading and content view ids used by
 * BaseLoadViewActivity. In onCreate, setContentView must precede ButterKnife.inject, and init must
 * precede both the header title and the request, because those read class_id and class_name.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;

/**
 * 功能 医生详情
 */
public class DoctorDetailActivity extends BaseLoadViewActivity<DoctorDetail> {

    @InjectView(R.id.doctor_detail_photo)
    NetworkedCacheableImageView imageView;
    @InjectView(R.id.doctor_detail_name)
    TextView name;
    @InjectView(R.id.doctor_detail_position)
    TextView position;
    @InjectView(R.id.doctor_detail_out_patient_time)
    TextView time;
    @InjectView(R.id.doctor_detail_out_patient_place)
    TextView place;
    @InjectView(R.id.doctor_detail_out_patient_fee)
    TextView fee;
    @InjectView(R.id.doctor_detail_good_at)
    TextView good;
    /**
     * Doctor id taken from the "class_id" extra and sent as the request parameter. It is 0 when
     * the extra is missing.
     */
    long class_id;
    /**
     * Used as the header title. It is null when the "class_name" extra is missing.
     */
    String class_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_doctor_detail);
        ButterKnife.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(class_name);
        // The request is sent on every onCreate, including after a restore from saved state.
        new DoctorDetailTask(this, this).setParams(class_id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        } else {
            // On re-creation, the fields Bundles tracks come from saved state instead of the
            // Intent.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.doctor_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.doctor_detail_scroll;
    }

    /**
     * Writes each model field into its view. The doctor photo loads asynchronously, with
     * bg_default_doctor as the placeholder until it arrives.
     */
    @Override
    public void onLoadFinish(DoctorDetail model) {
        name.setText(model.name);
        position.setText(model.position);
        good.setText(model.especial_skill);
        time.setText(model.timeStr);
        place.setText(model.place);
        fee.setText(model.register_fee);
        imageView.loadImage(model.photo, new PicassoBitmapOptions(imageView)
                .placeholder(R.drawable.bg_default_doctor), null);
    }
}
