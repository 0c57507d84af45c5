/*
 * Shows the patient's name, old card number, ID number and new card number passed in as extras,
 * lets the user request a verification code and then submit a card update, and finally returns the
 * new card number to the caller. Text watchers on all five fields keep the submit button enabled
 * only while every field is non-empty, and onResume runs the same check again. A 60-second
 * countdown disables the code button and relabels it each second. One countdown starts as soon as
 * the screen is built, and another starts on each accepted code request. The activity is
 * registered on the event bus only between onResume and onPause.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.lanrelor.basichosptial.user.task.TreateValidUpdataTask;
import com.lanrelor.basichosptial.user.task.UserTreateUpdataTask;

import zj.health.dyfb.R;
import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;

/**
 * 就诊卡更新
 */

public class UserTreateCardsUpdataActivity extends BaseLoadingActivity<String>{
    @InjectExtra("id_card") String id_card;
    @InjectExtra("name") String userName;
    @InjectExtra("new_card") String new_card;
    @InjectView(R.id.user_treate_card) TextView card;
    @InjectExtra("treate_card") String treate_card;
    @InjectView(R.id.user_id_card) TextView idCard;
    @InjectView(R.id.user_ver) EditText ver;
    @InjectView(R.id.new_treate_card) TextView new_treate_card;
    @InjectView(R.id.user_config_num) Button number;
    @InjectView(R.id.user_real_name) TextView name;
    @InjectView(R.id.submit) Button submit;

    /**
     * Pattern loaded in init, before any tick can run; onTick fills it with the remaining whole
     * seconds.
     */
    private String nextTimes;
    private TimeCount timeCount;
    /**
     * Set true by each tick and false when the countdown finishes.
     */
    boolean isRun = false;


    /**
     * Reads all five fields at click time, including the code typed into ver, and passes this
     * activity as both context and target of the task.
     */
    @OnClick(R.id.submit) public void submit(){
        new UserTreateUpdataTask(this, this)
                .setParams(name.getText().toString(), card.getText().toString(), new_treate_card.getText().toString(), idCard.getText().toString(), ver.getText().toString())
                .requestIndex();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        // Recomputed on every resume, so the button state matches the fields even before any
        // watcher has fired.
        submit.setEnabled(isEnbale());
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a running countdown from touching the button after the activity is
        // destroyed.
        if (timeCount != null){
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.user_config_num) public void getNum(){
        // A code is requested only when name, old card and ID number are filled; otherwise the
        // click does nothing and no countdown starts.
        if (!TextUtils.isEmpty(name.getText().toString()) && !TextUtils.isEmpty(card.getText().toString()) && !TextUtils.isEmpty(idCard.getText().toString())) {
            new TreateValidUpdataTask(this, this)
            .setParams(name.getText().toString(), card.getText().toString(), idCard.getText().toString())
            .requestIndex();
            // The countdown starts at once and does not wait for the request to return.
            start();
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override public void onFinish() {//计时完毕时触发
            number.setEnabled(true);
            number.setText(R.string.user_ver_tip);
            isRun = false;
            return;
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates the remaining time: with 42,500 ms left the label shows
            // 42.
            number.setEnabled(false);
            isRun = true;
            number.setText(String.format(nextTimes, String.valueOf(millisUntilFinished / 1000)));
        }
    }
    /**
     * Replaces timeCount with a new 60,000 ms timer that ticks every 1,000 ms; onDestroy cancels
     * only the timer stored here.
     */
    public void start(){
        timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        timeCount.start();// 开始计时
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_user_updata_treate);
        // Must follow setContentView so that the injected view ids resolve against the inflated
        // layout.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.user_treate_card_updata_title);
        // init fills the fields and nextTimes before initUI starts the first countdown, whose
        // ticks need nextTimes.
        init();
        initUI();
    }

    private void init(){
        nextTimes = getString(R.string.user_next_times);
        name.setText(userName);
        card.setText(treate_card);
        idCard.setText(id_card);
        new_treate_card.setText(new_card);
        // The watchers are attached after the initial values are set, so filling the fields above
        // does not trigger them.
        name.addTextChangedListener(submitStatus);
        card.addTextChangedListener(submitStatus);
        new_treate_card.addTextChangedListener(submitStatus);
        ver.addTextChangedListener(submitStatus);
        idCard.addTextChangedListener(submitStatus);
    }

    private boolean isEnbale() {
        return !TextUtils.isEmpty(name.getText()) &&
                !TextUtils.isEmpty(card.getText()) &&
                !TextUtils.isEmpty(idCard.getText()) &&
                !TextUtils.isEmpty(new_treate_card.getText()) &&
                !TextUtils.isEmpty(ver.getText());
    }

    private TextWatcherAdapter submitStatus = new TextWatcherAdapter() {
        @Override public void afterTextChanged(Editable s) {
            submit.setEnabled(isEnbale());
        }
    };

    private void initUI(){
        submit.setText(R.string.user_treate_card_updata_btn);
        // Because the countdown starts when the screen opens, the code button stays disabled for
        // the first minute.
        start();
    }

    /**
     * Replacing the new card number fires the text watcher, which re-checks the submit button.
     */
    public void onLoadGetNewCardFinish(String new_card){
        new_treate_card.setText(new_card);
    }

    /**
     * The response data is ignored; the caller receives the displayed new card number under
     * "new_card" with result code 102.
     */
    @Override
    public void onLoadFinish(String data) {
        Intent intent = new Intent();
        intent.putExtra("new_card", new_treate_card.getText().toString());
        this.setResult(102, intent);
        finish();
    }
}
