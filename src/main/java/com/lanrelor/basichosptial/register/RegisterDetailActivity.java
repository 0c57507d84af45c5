/*
 * Shows a finished registration as a list of labelled values: eleven strings from the infos extra
 * are paired with label resources and handed to a key-value adapter, and the exits shown all lead
 * to the home screen. onCreate sets the layout, binds views, then reads infos or restores saved
 * state before building the list, because init() reads both the bound views and infos. Both the
 * submit button and the back key open HomeActivity.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ActivityUtils;

public class RegisterDetailActivity extends BaseActivity {
    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.list_view)
    LinearListView list;
    /**
     * Positional values: index 0 is shown first under the department label, index 10 last under
     * the phone label, following the label order in init().
     */
    String[] infos;

    @InjectView(R.id.submit)
    Button submit;
    private ArrayList<KeyValueModel> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        // Must follow setContentView so the bound views exist; init() then writes to tag, list and
        // submit.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.register_info).setHome();
        init(savedInstanceState);
        init();
    }
    private void init(Bundle savedInstanceState) {
        // A fresh launch reads infos from the intent; a recreated activity restores its fields
        // from the saved bundle instead.
        if (savedInstanceState == null) {
            infos = getIntent().getStringArrayExtra("infos");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Reads infos[0] through infos[10] by fixed index, so the array must hold at least eleven
     * entries or this throws ArrayIndexOutOfBoundsException. Each entry becomes one row in array
     * order, with its label set by key(); for example infos[4] is the fifth row, under the
     * register_treate_num_fee label.
     */
    private void init() {
        submit.setText(R.string.back_home);
        tag.setText(R.string.register_tag_1);
        items = new ArrayList<KeyValueModel>();
        KeyValueModel model_register_depat = new KeyValueModel();
        model_register_depat.value = infos[0];
        model_register_depat.key(R.string.register_doctor_dept);
        items.add(model_register_depat);

        KeyValueModel model_register_doctor = new KeyValueModel();
        model_register_doctor.value = infos[1];
        model_register_doctor.key(R.string.register_doctor_name);
        items.add(model_register_doctor);
        
        KeyValueModel model_register_week = new KeyValueModel();
        model_register_week.value = infos[2];
        model_register_week.key(R.string.register_doctor_look_time_2);
        items.add(model_register_week);

        KeyValueModel model_register_time = new KeyValueModel();
        model_register_time.value = infos[3];
        model_register_time.key(R.string.register_doctor_look_time_3);
        items.add(model_register_time);

        KeyValueModel model_register_num = new KeyValueModel();
        model_register_num.value = infos[4];
        model_register_num.key(R.string.register_treate_num_fee);
        items.add(model_register_num);

        KeyValueModel model_register_treat_num = new KeyValueModel();
        model_register_treat_num.value = infos[5];
        model_register_treat_num.key(R.string.register_treate_fee);
        items.add(model_register_treat_num);

        KeyValueModel model_register_cost = new KeyValueModel();
        model_register_cost.value = infos[6];
        model_register_cost.key(R.string.register_treate_surplus_fee);
        items.add(model_register_cost);

        KeyValueModel model_register_user = new KeyValueModel();
        model_register_user.value = infos[7];
        model_register_user.key(R.string.register_patient_name_tip_1);
        items.add(model_register_user);
        
        KeyValueModel model_register_card = new KeyValueModel();
        model_register_card.value = infos[8];
        model_register_card.key(R.string.user_treate_card_text);
        items.add(model_register_card);
        
       
        KeyValueModel model_register_idcard = new KeyValueModel();
        model_register_idcard.value = infos[9];
        model_register_idcard.key(R.string.user_id_card_text);
        items.add(model_register_idcard);
        
        KeyValueModel model_register_phone = new KeyValueModel();
        model_register_phone.value = infos[10];
        model_register_phone.key(R.string.user_phone_text);
        items.add(model_register_phone);
        // Set only after all eleven rows are in items, so the list is handed over complete.
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));
    }
    @OnClick(R.id.submit) public void home(){
        ActivityUtils.startActivity(this, HomeActivity.class);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            return true;
        }
        return false;
    }
}
