/*
 * Collects a real name, card number, ID card number and verification code to add a treatment card.
 * The submit button is enabled only while all four fields are non-empty, rechecked on each text
 * change and on resume. Once name, card and ID card are filled and the ID card passes ValidUtils,
 * the number button sends TreateValidTask. It also starts a 60-second countdown that disables the
 * button and shows the seconds left. Submitting checks the ID card and sends UserTreateAddTask;
 * its result reaches onLoadFinish, which returns result code 101 and closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.user.task.TreateValidTask;
import com.lanrelor.basichosptial.user.task.UserTreateAddTask;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ValidUtils;

public class UserTreateCardsAddActivity extends BaseLoadingActivity<String> {
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.user_treate_card)
    EditText card;
    @InjectView(R.id.user_id_card)
    EditText idCard;
    @InjectView(R.id.user_ver)
    EditText ver;
    @InjectView(R.id.user_real_name)
    EditText name;
    @InjectView(R.id.user_config_num)
    Button number;
    /**
     * Format pattern read in init; onTick fills it with the remaining whole seconds.
     */
    private String nextTimes;
    private TimeCount timeCount;
    /**
     * True while the countdown is ticking and reset by onFinish;
     * UserTreateCardsAddActivity$$Icicle can save and restore it.
     */
    boolean isRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_add_treate);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.user_treate_card_add_title);
        init();
        initUI();
    }

    private void init() {
        nextTimes = getString(R.string.user_next_times);
        // One shared watcher on all four fields, so any edit re-evaluates the submit button.
        name.addTextChangedListener(submitStatus);
        card.addTextChangedListener(submitStatus);
        ver.addTextChangedListener(submitStatus);
        idCard.addTextChangedListener(submitStatus);
    }

    /**
     * Only checks that the fields are non-empty; the ID card's format is checked later in submit
     * and getNum.
     */
    private boolean isEnbale() {
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(card.getText())
                && !TextUtils.isEmpty(idCard.getText()) && !TextUtils.isEmpty(ver.getText())
                ;
    }
    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable e) {
            submit.setEnabled(isEnbale());
        }
    };
    @OnClick(R.id.submit)
    public void submit(){
        // An invalid ID card shows a toast and sends nothing.
        if (!ValidUtils.isValidIdCard(idCard)) {
            Toaster.show(this, R.string.valid_idcard);
        }else{
            new UserTreateAddTask(this, this).setParams(name.getText().toString(), card.getText().toString()
                    , idCard.getText().toString(), ver.getText().toString()).requestIndex();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Sets the enabled state on display, since the watchers only fire after an edit.
        submit.setEnabled(isEnbale());
    }
    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
    @Override
    protected void onDestroy() {
        // Cancels a running countdown so onTick and onFinish stop touching the views once the
        // screen is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
    @OnClick(R.id.user_config_num)
    public void getNum(){
        // Requires name, card and ID card but not ver; if any of the three is empty, the tap does
        // nothing.
        if(!TextUtils.isEmpty(name.getText().toString()) && !TextUtils.isEmpty(card.getText().toString()) && !TextUtils.isEmpty(idCard.getText().toString())){
            if (!ValidUtils.isValidIdCard(idCard)) {
                Toaster.show(this, R.string.valid_idcard);
            }else{
                new TreateValidTask(this, this).setParams(name.getText().toString(), card.getText().toString()
                        , idCard.getText().toString()).requestIndex();
                // The countdown starts as soon as the request is sent, not when it completes.
                start();
            }
        }
    }
    public void start() {
        // 60000 ms in total with 1000 ms between ticks, so the label counts down about one second
        // per tick before onFinish runs.
        timeCount = new TimeCount(60000L, 1000L);
        timeCount.start();
    }
    private void initUI() {}
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            // Re-enables the button and restores its label once the full 60 seconds have passed.
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            isRun = false;
        }
        @Override
        public void onTick(long millisUntilFinished) {
            number.setEnabled(false);
            isRun = true;
            // Integer division truncates, so 45300 ms left shows 45.
            number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000L)));
        }
    }
    @Override
    public void onLoadFinish(String result) {
        // Result code 101 is the value UserTreateCardsActivity checks in onActivityResult to
        // reload its list.
        setResult(101);
        finish();
    }
}
