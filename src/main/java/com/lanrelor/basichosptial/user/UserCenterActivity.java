/*
 * Works as the account hub. On each resume it switches between a login button and the name/logout
 * pair based on AppContext.isLogin, and shows the stored real name or a fallback text. Every
 * navigation click goes through isLogin(), which opens LoginActivity instead when no one is logged
 * in. Logout clears the global login state, stores auto_login "0" and closes the screen.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.dyfb.R;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.ViewUtils;

public class UserCenterActivity extends BaseActivity {

    @InjectView(R.id.submit)
    Button logout;
    @InjectView(R.id.user_center_login)
    Button login;
    @InjectView(R.id.user_center_name)
    TextView name;
    private AppConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);
        ButterKnife.inject(this);

        new HeaderView(this).setHome()
                .setTitle(R.string.user_info_center_title);
        config = AppConfig.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Done in onResume rather than onCreate, so coming back from LoginActivity refreshes the
        // layout. login always gets the opposite flag to name and logout, so the two groups switch
        // together.
        ViewUtils.setGone(login, AppContext.isLogin);
        ViewUtils.setGone(name, !AppContext.isLogin);
        ViewUtils.setGone(logout, !AppContext.isLogin);
        if (AppContext.isLogin) {
            String realName = config.getDecrypt("real_name");
            // A null or empty stored name falls back to the user_info_ok text.
            if (TextUtils.isEmpty(realName)) {
                name.setText(R.string.user_info_ok);
            } else {
                name.setText(realName);
            }
        }
    }

    /**
     * Has a side effect: when not logged in it starts LoginActivity and returns false, so callers
     * must open their target only on true.
     */
    private boolean isLogin() {
        if (AppContext.isLogin) {
            return true;
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
    }

    @OnClick(R.id.submit)
    public void logout() {
        AppConfig config = AppConfig.getInstance(this);
        AppContext.isLogin = false;
        AppContext.session = null;
        // Along with clearing isLogin and session, auto_login is stored as "0" before the screen
        // closes.
        config.set("auto_login", "0");
        finish();
    }

    @OnClick(R.id.user_center_login)
    public void login() {
        // The result is ignored. When already logged in, the click does nothing.
        isLogin();
    }

    @OnClick({R.id.user_center_name, R.id.user_change_user_info})
    public void info() {
        if (isLogin()) {
            startActivity(new Intent(this, UpdateUserInfoActivity.class));
        }
    }

    @OnClick(R.id.user_change_pass)
    public void updatePass() {
        if (isLogin()) {
            startActivity(new Intent(this, UpdatePassActivity.class));
        }
    }

    @OnClick(R.id.user_treate_cards)
    public void treateCards() {
        if (isLogin()) {
            startActivity(new Intent(this, UserTreateCardsActivity.class));
        }
    }

    @OnClick(R.id.user_book_history)
    public void bookHistory() {
        if (isLogin()) {
            startActivity(new Intent(this, UserHistoryTreateCardActivity.class));
        }
    }
}
