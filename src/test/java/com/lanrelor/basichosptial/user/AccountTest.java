/*
 * Tests login, registration, password recovery, password change, profile editing and logout under
 * Robolectric, using the helpers, the PHONE and PASS account and the server that UserTestBase
 * provides. Results are checked in three places: the screens' toasts and finishing state, the
 * static AppContext login flag and session, and the AppConfig store, which holds plain and
 * encrypted values across activities within a test. Several tests clear AppContext.isLogin or
 * AppContext.session themselves so that a new login screen behaves as on a fresh start.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;

public class AccountTest extends UserTestBase {

    /**
     * AppConfig is read through the application context. Tests use get for plain keys such as
     * user_sex and auto_login, and getDecrypt for encrypted keys such as real_name, treate_card
     * and id_card.
     */
    private static AppConfig config() {
        return AppConfig.getInstance(AppContext.getAppContext());
    }

    private static ActivityController<UserCenterActivity> userCenter() {
        return Robolectric.buildActivity(UserCenterActivity.class).setup();
    }

    @Test
    public void userCenterAsksForLoginThenShowsTheName() throws Exception {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.home_login).performClick();
        ActivityController<UserCenterActivity> center = go(home);
        UserCenterActivity c = center.get();
        // When logged out, the user center shows the login prompt and hides both the name and the
        // submit button used for logout.
        assertEquals(View.VISIBLE, c.findViewById(R.id.user_center_login).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.user_center_name).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.submit).getVisibility());
        // While logged out, each protected entry starts LoginActivity instead of its own screen.
        for (int entry : new int[] {R.id.user_change_user_info, R.id.user_change_pass, R.id.user_book_history}) {
            c.findViewById(entry).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        }

        // The treatment-card entry also leads to login; this time the login is actually completed.
        c.findViewById(R.id.user_treate_cards).performClick();
        ActivityController<LoginActivity> login = go(center);
        type(login.get(), R.id.user_name, PHONE);
        type(login.get(), R.id.user_pass, PASS);
        login.get().findViewById(R.id.submit).performClick();
        waitUntil(() -> login.get().isFinishing());
        // The center is resumed before the checks because only then does it show the new login
        // state: the name appears and the login prompt hides.
        center.resume();
        assertEquals("张三", text(c, R.id.user_center_name));
        assertEquals(View.GONE, c.findViewById(R.id.user_center_login).getVisibility());
        assertEquals(View.VISIBLE, c.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void loginStoresTheUserAndAWrongPasswordFailsWithTheServersMessage() {
        // A wrong password shows the server's message as a toast, keeps the login screen open and
        // leaves the user logged out.
        LoginActivity wrong = logIn(PHONE, "abc999");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertFalse(AppContext.isLogin);

        // A ten-digit phone number is refused locally with valid_phone.
        assertEquals(wrong.getString(R.string.valid_phone), toastAfter(() -> {
            type(wrong, R.id.user_name, "1380013800");
            wrong.findViewById(R.id.submit).performClick();
        }));

        // A successful login finishes the screen and stores the profile: name and card encrypted,
        // sex "1" in plain form, and isFull true.
        assertTrue(logIn(PHONE, PASS).isFinishing());
        assertTrue(AppContext.isLogin);
        assertEquals("张三", config().getDecrypt("real_name"));
        assertEquals("0001001", config().getDecrypt("treate_card"));
        assertEquals("1", config().get("user_sex"));
        assertTrue(config().isFull());
    }

    @Test
    public void rememberedPasswordFillsTheNextLoginAndAutoLoginLogsIn() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(first, R.id.user_name, PHONE);
        type(first, R.id.user_pass, PASS);
        // Remember-password is checked before submitting, so the next login screen comes up
        // already filled in.
        first.findViewById(R.id.user_rember_psw).performClick();
        first.findViewById(R.id.submit).performClick();
        waitUntil(first::isFinishing);

        // Clearing the flag makes the second screen act as a new start: both fields are filled and
        // the box is checked, but it does not log in by itself.
        AppContext.isLogin = false;
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PHONE, text(second, R.id.user_name));
        assertEquals(PASS, text(second, R.id.user_pass));
        assertTrue(((CheckBox) second.findViewById(R.id.user_rember_psw)).isChecked());
        assertFalse(AppContext.isLogin);
        // Turning on auto-login leaves remember-password checked.
        second.findViewById(R.id.user_auto_login).performClick();
        assertTrue(((CheckBox) second.findViewById(R.id.user_rember_psw)).isChecked());
        second.findViewById(R.id.submit).performClick();
        waitUntil(second::isFinishing);

        AppContext.isLogin = false;
        // With auto-login saved and the session cleared, a new login screen logs in and finishes
        // without any input.
        AppContext.session = null;
        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil(third::isFinishing);
        assertTrue(AppContext.isLogin);
    }

    @Test
    public void uncheckingRememberForgetsTheSavedPassword() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(first, R.id.user_name, PHONE);
        type(first, R.id.user_pass, PASS);
        first.findViewById(R.id.user_rember_psw).performClick();
        first.findViewById(R.id.submit).performClick();
        waitUntil(first::isFinishing);

        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PASS, text(second, R.id.user_pass));
        // Remember-password is unchecked on the second login. The third screen still fills the
        // phone, but the password is blank and the box is unchecked.
        second.findViewById(R.id.user_rember_psw).performClick();
        second.findViewById(R.id.submit).performClick();
        waitUntil(second::isFinishing);

        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PHONE, text(third, R.id.user_name));
        assertEquals("", text(third, R.id.user_pass));
        assertFalse(((CheckBox) third.findViewById(R.id.user_rember_psw)).isChecked());
    }

    @Test
    public void recreatedLoginAndProfileScreensStillAnswerTheirCaller() {
        // from=1 makes the login screen answer its caller with RESULT_CODE. recreate() checks that
        // this still happens after the activity is rebuilt, and the profile screen is checked the
        // same way.
        Intent intent = new Intent(AppContext.getAppContext(), LoginActivity.class).putExtra("from", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().recreate().get();
        type(login, R.id.user_name, PHONE);
        type(login, R.id.user_pass, PASS);
        login.findViewById(R.id.submit).performClick();
        waitUntil(login::isFinishing);
        assertEquals(LoginActivity.RESULT_CODE, shadowOf(login).getResultCode());

        intent = new Intent(AppContext.getAppContext(), UpdateUserInfoActivity.class).putExtra("from", 1);
        UpdateUserInfoActivity info = Robolectric.buildActivity(UpdateUserInfoActivity.class, intent).setup().recreate().get();
        assertEquals(info.getString(R.string.update_success), toastAfter(() -> info.findViewById(R.id.submit).performClick()));
        assertTrue(info.isFinishing());
        assertEquals(UpdateUserInfoActivity.RESULT_CODE, shadowOf(info).getResultCode());
    }

    @Test
    public void forgottenPasswordSendsANewOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Password recovery first needs a valid phone. With one, a confirm dialog appears, and its
        // positive button triggers user_chane_pass_success.
        assertEquals(login.getString(R.string.valid_phone), toastAfter(() -> login.findViewById(R.id.user_password_find).performClick()));
        type(login, R.id.user_name, PHONE);
        AlertDialog ask = dialogAfter(() -> login.findViewById(R.id.user_password_find).performClick());
        assertEquals(login.getString(R.string.user_chane_pass_success),
                toastAfter(() -> ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));

        // After recovery the old password no longer logs in; the code the server sent to the phone
        // works as the new password.
        logIn(PHONE, PASS);
        assertFalse(AppContext.isLogin);
        assertTrue(logIn(PHONE, server.sentCode(PHONE)).isFinishing());
        assertTrue(AppContext.isLogin);
    }

    @Test
    public void registeringBringsTheLoginScreenBackWithThePhone() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.user_register).performClick();
        ActivityController<UserRegisterActivity> reg = go(login);
        UserRegisterActivity r = reg.get();
        Button code = (Button) r.findViewById(R.id.user_config_num);
        // As on the login screen, a ten-digit number is refused. An eleven-digit one triggers the
        // SMS message, then disables the button and shows a countdown.
        type(r, R.id.user_phone, "1360013600");
        assertEquals(r.getString(R.string.valid_phone), toastAfter(code::performClick));
        type(r, R.id.user_phone, "13600136000");
        assertEquals(r.getString(R.string.user_sms_msg), toastAfter(code::performClick));
        assertFalse(code.isEnabled());
        assertTrue(code.getText().toString().endsWith("秒后重新获取"));

        type(r, R.id.user_pass, "pass1234");
        type(r, R.id.user_config_pass, "pass5678");
        // Mismatched passwords are refused with user_pass_not_same before the code is checked. A
        // wrong code then gets the server's message, and the sent code succeeds.
        assertEquals(r.getString(R.string.user_pass_not_same), toastAfter(() -> r.findViewById(R.id.submit).performClick()));
        type(r, R.id.user_config_pass, "pass1234");
        type(r, R.id.user_ver, wrongCode(server.sentCode("13600136000")));
        assertEquals("验证码错误", toastAfter(() -> r.findViewById(R.id.submit).performClick()));
        type(r, R.id.user_ver, server.sentCode("13600136000"));
        assertEquals(r.getString(R.string.user_sign_success), toastAfter(() -> r.findViewById(R.id.submit).performClick()));

        // On success, registration starts LoginActivity instead of returning a result. The test
        // delivers that intent to the existing login screen through newIntent, which sets the new
        // phone and clears the password typed before.
        Intent back = shadowOf(r).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        type(login.get(), R.id.user_pass, "old");
        login.newIntent(back);
        assertEquals("13600136000", text(login.get(), R.id.user_name));
        assertEquals("", text(login.get(), R.id.user_pass));
        assertTrue(logIn("13600136000", "pass1234").isFinishing());
    }

    @Test
    public void logoutEndsTheLoginButKeepsTheProfile() {
        logIn(PHONE, PASS);
        // auto_login is set to "1" first so that logout's reset to "0" can be seen.
        config().set("auto_login", "1");
        UserCenterActivity c = userCenter().get();
        // In the user center, submit is the logout. It finishes the screen, clears the login flag
        // and the session, and keeps the stored profile.
        c.findViewById(R.id.submit).performClick();
        assertTrue(c.isFinishing());
        assertFalse(AppContext.isLogin);
        assertEquals(null, AppContext.session);
        assertEquals("0", config().get("auto_login"));
        assertEquals("张三", config().getDecrypt("real_name"));
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        logIn(PHONE, PASS);
        ActivityController<UserCenterActivity> center = userCenter();
        center.get().findViewById(R.id.user_change_pass).performClick();
        UpdatePassActivity p = UpdatePassActivity.class.cast(go(center).get());
        type(p, R.id.user_old_pass, "wrong1");
        type(p, R.id.user_new_pass, "newpass1");
        type(p, R.id.user_config_pass, "newpass2");
        // A mismatched confirmation is refused first. A wrong old password then gets the server's
        // message, and the screen stays open.
        assertEquals(p.getString(R.string.user_pass_not_same), toastAfter(() -> p.findViewById(R.id.submit).performClick()));
        type(p, R.id.user_config_pass, "newpass1");
        assertEquals("原密码错误", toastAfter(() -> p.findViewById(R.id.submit).performClick()));
        assertFalse(p.isFinishing());
        type(p, R.id.user_old_pass, PASS);
        // A successful change finishes the screen and logs the user out. After that only the new
        // password is accepted.
        assertEquals(p.getString(R.string.user_change_pass_success), toastAfter(() -> p.findViewById(R.id.submit).performClick()));
        assertTrue(p.isFinishing());
        assertFalse(AppContext.isLogin);

        assertEquals("密码错误", toastAfter(() -> logIn(PHONE, PASS)));
        assertTrue(logIn(PHONE, "newpass1").isFinishing());
    }

    @Test
    public void editedProfileIsStoredAndShown() throws Exception {
        // This account's profile is incomplete, so the center shows the user_info_ok prompt in
        // place of a name, and isFull is false.
        logIn("13900139000", "654321");
        ActivityController<UserCenterActivity> center = userCenter();
        UserCenterActivity c = center.get();
        assertEquals(c.getString(R.string.user_info_ok), text(c, R.id.user_center_name));
        assertFalse(config().isFull());
        c.findViewById(R.id.user_center_name).performClick();
        UpdateUserInfoActivity info = UpdateUserInfoActivity.class.cast(go(center).get());
        type(info, R.id.user_update_name, "赵六");
        type(info, R.id.user_update_idcard, "330102199206115610");
        type(info, R.id.user_update_treate, "0001003");
        info.findViewById(R.id.user_update_sex_1).performClick();
        // This ID number is refused with valid_idcard; the one differing only in its last digit is
        // accepted.
        assertEquals(info.getString(R.string.valid_idcard), toastAfter(() -> info.findViewById(R.id.submit).performClick()));
        type(info, R.id.user_update_idcard, "330102199206115619");
        assertEquals(info.getString(R.string.update_success), toastAfter(() -> info.findViewById(R.id.submit).performClick()));
        assertTrue(info.isFinishing());
        assertTrue(config().isFull());
        // Choosing user_update_sex_1 stores "2" under user_sex.
        assertEquals("2", config().get("user_sex"));

        // Resuming the center shows the new name. Logging in again, then reading id_card, checks
        // that the edited value is what the store holds after a fresh login.
        center.resume();
        assertEquals("赵六", text(c, R.id.user_center_name));
        AppContext.isLogin = false;
        logIn("13900139000", "654321");
        assertEquals("330102199206115619", config().getDecrypt("id_card"));
    }
}
