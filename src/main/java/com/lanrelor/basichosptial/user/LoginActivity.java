/*
 * Login screen: it takes a phone number and password, validates them, sends a LoginTask, and on
 * success saves the remember and auto-login choices and the user before closing. Settings saved in
 * AppConfig ("user_name", "re_pass", "auto_login", "pass_word") prefill the form on start. When
 * auto-login is on and the prefilled values pass validation, login starts at once. The two check
 * boxes are tied together: clicking auto-login checks remember, and unchecking remember unchecks
 * auto-login. The find-password link opens a dialog whose positive button, handled in onClick,
 * sends a ForgetPassTask.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.task.ForgetPassTask;
import com.lanrelor.basichosptial.user.task.LoginTask;

import zj.health.dyfb.R;
import zj.health.patient.AppConfig;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.AesUtils;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> implements
        DialogInterface.OnClickListener {
    @InjectView(R.id.user_name)
    EditText name;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.user_rember_psw)
    CheckBox rember;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.header_title)
    TextView title;
    @InjectView(R.id.user_auto_login)
    CheckBox auto;
    /**
     * Result set for the caller after a successful login, but only when the screen was opened with
     * a nonzero "from" extra.
     */
    public static final int RESULT_CODE = 1002;
    private LoginTask loginTask;
    /**
     * Holds the caller's "from" extra, or 0 when the extra is absent.
     */
    int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, and init runs after injection because
        // it reads the injected fields.
        setContentView(R.layout.layout_user_login);
        ButterKnife.inject(this);
        title.setText(R.string.user_login_title);
        init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            from = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The watchers are added before the saved name and password are set, so those setText
        // calls already trigger afterTextChanged and set the submit button's enabled state.
        name.addTextChangedListener(login);
        pass.addTextChangedListener(login);
        AppConfig config = AppConfig.getInstance(this);
        String rember_pass = config.get("re_pass");
        String u_name = config.get("user_name");
        String auto_login = config.get("auto_login");
        name.setText(u_name);
        if ("1".equals(rember_pass)) {
            rember.setChecked(true);
            // The stored password is decrypted with the saved user name as key. onLoadFinish
            // encrypts with the name in the field, so the two must stay in step.
            pass.setText(AesUtils.decryptValue(u_name, config.get("pass_word")));
        }
        if ("1".equals(auto_login)) {
            auto.setChecked(true);
            // Auto-login fires only when the prefilled values pass the same checks that submit
            // uses. The password is prefilled only when re_pass is "1".
            boolean isPhone = ValidUtils.isValidPhoneNumber(name.getText().toString());
            boolean isPass = ValidUtils.isValidPass(pass.getText().toString());
            if (isPhone && isPass) {
                login();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the name with the "phone" extra and clears the password, which
        // disables submit through the watcher.
        name.setText(intent.getStringExtra("phone"));
        pass.setText(null);
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }


    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    private void login() {
        // A new LoginTask is created for each attempt, with this activity as both context and
        // target.
        loginTask = new LoginTask(this, this);
        loginTask.setParams(name.getText().toString(), pass.getText().toString());
        loginTask.requestIndex();
    }

    private boolean loginEnabled() {
        // Submit is enabled only when both fields hold text; the format checks happen later, in
        // submit.
        return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(pass.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        boolean isPhone = ValidUtils.isValidPhoneNumber(name.getText().toString());
        boolean isPass = ValidUtils.isValidPass(pass.getText().toString());
        // The phone is checked before the password, so only the first failing check shows a toast.
        if (!isPhone) {
            Toaster.show(this, R.string.valid_phone);
            return;
        }
        if (!isPass) {
            Toaster.show(this, R.string.valid_pass);
            return;
        }
        AppConfig config = AppConfig.getInstance(this);
        config.setUserName(name.getText().toString());
        login();
    }

    @OnClick(R.id.user_register)
    public void register() {
        startActivity(new Intent(this, UserRegisterActivity.class));
    }

    @OnClick(R.id.user_password_find)
    public void pass() {
        // The find-password dialog opens only for a valid phone number, since that number is what
        // ForgetPassTask sends.
        if (!ValidUtils.isValidPhoneNumber(name.getText().toString())) {
            Toaster.show(this, R.string.valid_phone);
        } else {
            UIHelper.getPass(this, this).show();
        }
    }

    @OnClick(R.id.user_auto_login)
    public void auto(CheckBox checkBox) {
        // Any click on this box, checking or unchecking, leaves remember checked.
        rember.setChecked(true);
    }

    @OnClick(R.id.user_rember_psw)
    public void rember() {
        // Runs after the box has toggled. Unchecking remember also unchecks auto-login; otherwise
        // remember stays checked.
        if (!rember.isChecked()) {
            rember.setChecked(false);
            auto.setChecked(false);
        } else {
            rember.setChecked(true);
        }
    }

    @Override
    public void onLoadFinish(UserModel t) {
        AppConfig config = AppConfig.getInstance(this);
        String u_name = name.getText().toString();
        config.setUserName(name.getText().toString());
        // Auto-login takes precedence. Auto checked saves re_pass "1", auto_login "1" and the
        // encrypted password. Remember alone saves "1", "0" and the encrypted password. Neither
        // box checked saves "0", "0" and an empty password.
        if (auto.isChecked()) {
            config.set("re_pass", "1");
            config.set("auto_login", "1");
            config.set("pass_word", AesUtils.encryptValue(u_name, pass.getText().toString()));
        } else if (rember.isChecked()) {
            config.set("re_pass", "1");
            config.set("auto_login", "0");
            config.set("pass_word", AesUtils.encryptValue(u_name, pass.getText().toString()));
        } else {
            config.set("re_pass", "0");
            config.set("auto_login", "0");
            config.set("pass_word", "");
        }
        t.store(this);
        // When from is 0, setResult is skipped and the caller gets the default result.
        if (from != 0)
            setResult(RESULT_CODE);
        finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the dialog's positive button sends the reset request; any other button does
        // nothing.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            new ForgetPassTask(this, this)
                    .setParams(name.getText().toString()).requestIndex();
        }

    }
}
