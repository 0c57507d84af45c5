/*
 * Registers an account from a phone number, a verification code, a password typed twice and an
 * optional suggest_num. The TextWatcherFactory is given the phone, code and both password inputs
 * plus the submit button. A separate watcher enables the code button while the phone is non-empty
 * and no countdown runs. getNum checks the phone, sends a PhoneValidTask and starts a 60-second
 * countdown that disables the button and shows the remaining seconds. submit checks the phone,
 * password and confirmation, then sends a UserRegisterTask. A RegisterSuccessEvent received while
 * resumed opens LoginActivity with the phone.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.register.task.PhoneValidTask;
import com.lanrelor.basichosptial.user.task.UserRegisterTask;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.ActivityUtils;
import zj.health.patient.uitls.TextWatcherFactory;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserRegisterActivity extends BaseLoadingActivity<Void> {

    @InjectView(R.id.user_ver)
    EditText user_ver;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.user_config_pass)
    EditText Configpass;
    @InjectView(R.id.user_suggest_num)
    EditText suggest_num;
    @InjectView(R.id.user_config_num)
    Button number;
    @InjectView(R.id.user_phone)
    EditText name;
    @InjectView(R.id.submit)
    Button submit;
    /**
     * Holds the four inputs and submit button registered in init. Its valid() is called on each
     * resume.
     */
    private TextWatcherFactory watcherFactory;
    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_register);
        ButterKnife.inject(this);
        new HeaderView(this)
                .setTitle(R.string.user_register_title);

        watcherFactory = new TextWatcherFactory();
        init();
    }

    private void init() {
        // Must be set before any countdown tick, because onTick formats this string with the
        // remaining seconds as its single argument.
        nextTimes = getString(R.string.user_next_times);

        watcherFactory.addEdit(name)
                .addEdit(user_ver)
                .addEdit(pass)
                .addEdit(Configpass);
        watcherFactory.setSubmit(submit);

        // This watcher controls only the code button. The submit button is handled through
        // watcherFactory.
        name.addTextChangedListener(login);
    }

    /**
     * True from the first countdown tick until onFinish. While true, phone edits cannot re-enable
     * the code button.
     */
    boolean isRun = false;

    private void update() {
        number.setEnabled(validName());
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // Skipped while counting down, so typing does not re-enable the button mid-countdown.
            if (!isRun)
                update();
        }
    };

    private boolean validName() {
        return !TextUtils.isEmpty(name.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Checks run in order and only the first failure is toasted. For example, a valid phone
        // with mismatched passwords shows user_pass_not_same.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else if (!ValidUtils.isValidPass(pass.getText().toString())) {
            Toaster.show(this, R.string.valid_pass);
        } else if (!ValidUtils.isSame(pass.getText().toString(), Configpass.getText().toString())) {
            Toaster.show(this, R.string.user_pass_not_same);
        } else {
            UserRegisterTask registerTask = new UserRegisterTask(this, this);
            // The argument order is phone, password, code, suggest_num. suggest_num is sent even
            // when empty.
            registerTask.setParams(name.getText().toString(), pass.getText().toString(), user_ver.getText().toString(), suggest_num.getText().toString());
            registerTask.requestIndex();
        }
    }

    @OnClick(R.id.user_config_num)
    public void getNum() {
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            // start() directly follows requestIndex.
            PhoneValidTask validTask = new PhoneValidTask(this, this, "0");
            validTask.setParams(name.getText().toString());
            validTask.requestIndex();
            start();
        }
    }

    @Override
    public void onLoadFinish(Void data) {

    }

    private String nextTimes;

    public void start() {
        // 60000 ms in 1000 ms steps. Integer division shows whole seconds, so 42500 ms left
        // displays "42".
        timeCount = new TimeCount(60 * 1000, 1000);
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks or onFinish from touching this activity's views after it
        // is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button whatever the phone field holds, then clears isRun so the phone
            // watcher takes over again.
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            isRun = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            number.setEnabled(false);
            isRun = true;
            number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Both button states are recomputed on resume, since the text may have changed while
        // paused.
        watcherFactory.valid();
        update();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering pairs with onResume, so a success event posted while paused is not handled
        // here.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(Events.RegisterSuccessEvent event) {
        // Opens LoginActivity with the entered phone as the "phone" extra. This activity is not
        // finished here.
        ActivityUtils.startActivity(this, LoginActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void put(Intent intent) {
                intent.putExtra("phone", name.getText().toString());
            }
        });
    }
}
