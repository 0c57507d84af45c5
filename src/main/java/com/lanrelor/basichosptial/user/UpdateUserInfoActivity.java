/*
 * Lets the user edit their stored profile values: name, ID card, treate_card number, address and
 * sex. init fills the inputs from AppConfig. A shared text watcher enables submit only while name,
 * ID card and treate_card are non-empty. submit checks the ID card and then sends an
 * UpdateUserInfoTask. The activity listens on the Otto bus only between onResume and onPause. On a
 * RegisterSuccessEvent it writes the edited values back to AppConfig, sets RESULT_CODE when opened
 * with a non-zero "from", and finishes.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.user.task.UpdateUserInfoTask;

import zj.health.dyfb.R;
import zj.health.patient.AppConfig;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

/**
 * 用户信息修改
 */
public class UpdateUserInfoActivity extends BaseLoadingActivity<Void> {
    /**
     * Passed to setResult in success, and only when from is non-zero.
     */
    public static final int RESULT_CODE = 1003;
    @InjectView(R.id.user_update_idcard)
    EditText idcard;

    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_update_sex)
    RadioButton man;
    @InjectView(R.id.user_update_address)
    EditText address;
    @InjectView(R.id.user_update_name)
    EditText name;
    @InjectView(R.id.user_update_sex_1)
    RadioButton feman;
    @InjectView(R.id.user_update_treate)
    EditText identifyNo;

    private AppConfig config;
    // 来源页面，默认为0；非0时提交成功后设置返回结果
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        // Injection must come before init, because init dereferences every bound field.
        ButterKnife.inject(this);
        new HeaderView(this)
                .setTitle(R.string.user_change_info_title);

        // config must be assigned before init, which reads all the prefill values from it.
        config = AppConfig.getInstance(this);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        // The "from" extra is read only on a fresh start. On recreation, the state written in
        // onSaveInstanceState is restored instead.
        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The watchers are attached before the setText calls below, so the prefill itself fires
        // afterTextChanged and sets the submit button's state.
        name.addTextChangedListener(submitStatus);
        idcard.addTextChangedListener(submitStatus);
        identifyNo.addTextChangedListener(submitStatus);
        address.addTextChangedListener(submitStatus);

        String idCard = config.getDecrypt("id_card");
        String realName = config.getDecrypt("real_name");
        String treateCard = config.getDecrypt("treate_card");
        // The "addresss" key must stay identical to the one written in success, or the saved
        // address will not be read back.
        address.setText(config.getDecrypt("addresss"));
        // The stored sex is "1" for man. Any other value, including a missing one, checks feman.
        // submit and success use the same "1"/"2" mapping.
        if ("1".equals(config.get("user_sex"))) {
            man.setChecked(true);
        } else {
            feman.setChecked(true);
        }

        name.setText(realName);
        idcard.setText(idCard);
        identifyNo.setText(treateCard);

    }

    // 提交按钮状态
    private boolean isEnbale() {
        // Address is optional here. For example, name "A", ID card "x" and an empty identifyNo
        // give false, so the button stays disabled.
        return !TextUtils.isEmpty(name.getText())
                && !TextUtils.isEmpty(idcard.getText()) && !TextUtils.isEmpty(identifyNo.getText());
    }

    /**
     * As a field initializer this exists before onCreate runs, so init can attach it. It reads
     * submit only on text changes, which happen after injection.
     */
    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    @OnClick(R.id.submit)
    public void submit() {
        // The EditText itself is handed to the validator. On failure only a toast is shown and no
        // request is sent.
        if (!ValidUtils.isValidIdCard(idcard)) {
            Toaster.show(this, R.string.valid_idcard);
        } else {
            UpdateUserInfoTask task = new UpdateUserInfoTask(this, this);
            // The argument order is name, identifyNo, idcard, sex, address. Sex is "1" when man is
            // checked and "2" otherwise.
            task.setParams(name.getText().toString(), identifyNo.getText().toString(), idcard.getText().toString(), man.isChecked() ? "1" : "2", address.getText().toString());
            task.requestIndex();
        }
    }

    /**
     * Left empty. The outcome arrives through the bus event handled in success.
     */
    @Override
    public void onLoadFinish(Void data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Recomputed on resume because the inputs may have changed while the screen was away.
        submit.setEnabled(isEnbale());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with register in onResume, so no bus events are delivered while paused.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // Saves the text currently in the fields, which is what was sent unless the user edited it
        // while the request was pending.
        config.storeEncrypt("real_name", name.getText().toString());
        config.storeEncrypt("id_card", idcard.getText().toString());
        config.storeEncrypt("treate_card", identifyNo.getText().toString());
        config.storeEncrypt("addresss", address.getText().toString());
        config.set("user_sex", man.isChecked() ? "1" : "2");
        if (from != 0) {
            setResult(RESULT_CODE);
        }
        finish();
    }
}
