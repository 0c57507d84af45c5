/*
 * Shows a hospital's name, level, address, phone and introduction. onCreate sets the layout and
 * header, then fires a HospitalDetailTask with this activity as target. When the reply arrives,
 * onLoadFinish fills the text views. loadResId and contentResId give the base class the ids of the
 * loading view and the content view.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;

/**
 * The hospital's details as the server gives them.
 */
public class HospitalDetailActivity extends BaseLoadViewActivity<HospitalDetail> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_detail);
        new HeaderView(this).setTitle(R.string.hospital_detail_title);
        // The task is built with no setParams call, so this screen adds no parameters to the
        // request.
        new HospitalDetailTask(this, this).requestIndex();
    }

    @Override
    protected int loadResId() {
        return R.id.hospital_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.hospital_detail_content;
    }

    @Override
    public void onLoadFinish(HospitalDetail model) {
        ((TextView) findViewById(R.id.hospital_detail_name)).setText(model.name);
        ((TextView) findViewById(R.id.hospital_detail_level)).setText(model.level);
        ((TextView) findViewById(R.id.hospital_detail_address)).setText(model.address);
        ((TextView) findViewById(R.id.hospital_detail_phone)).setText(model.phone);
        ((TextView) findViewById(R.id.hospital_detail_introduction)).setText(model.introduction);
    }
}
