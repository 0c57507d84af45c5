/*
 * Shared steps for the user-area tests on top of ServerTestBase. Before each test, the app's
 * static login state is cleared. The helpers log in through the real login screen, type into
 * fields, wait for toasts or new dialogs, and pass between screens. go() and back() are meant to
 * be used as a pair: go() pauses the caller and builds the started screen, and back() later
 * returns that screen's result and resumes the caller.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.AppContext;

/** Screen-driving helpers for the user area's tests. */
abstract class UserTestBase extends ServerTestBase {

    /**
     * The account every logIn call in these tests uses; SMS codes for renewals are read back from
     * the server under this phone.
     */
    static final String PHONE = "13800138000";
    static final String PASS = "abc123";

    @Before
    public void loggedOut() {
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    /** Opens the screen `from` started, pausing `from` as the system does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> go(ActivityController<?> from) throws Exception {
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // Pausing the caller means its onResume runs again when back() resumes it, which is where
        // screens reload their lists.
        from.pause();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    /** Hands `from`'s result back to `to` and resumes it. */
    static void back(ActivityController<?> to, Activity from) {
        // receiveResult looks up the request by the intent that started from, then delivers from's
        // result code and data to to's onActivityResult.
        shadowOf(to.get()).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        to.resume();
    }

    /**
     * Sets the text directly; no key events or focus changes are involved.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toastAfter(Runnable action) {
        // Resetting first keeps an earlier toast from satisfying the wait. If the action shows
        // several toasts, the text returned is whichever was latest when the wait ended.
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialogAfter(Runnable action) {
        // Compares by identity with the dialog that was latest before the action, so it works even
        // when earlier tests or steps showed dialogs.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A code that is not `code`. */
    static String wrongCode(String code) {
        // Changes only the last character, to 1 if it was 0 and to 0 otherwise; for example, 4820
        // becomes 4821 and 4827 becomes 4820. An empty code makes substring throw.
        return code.endsWith("0") ? code.substring(0, code.length() - 1) + "1" : code.substring(0, code.length() - 1) + "0";
    }

    /** Logs in on the login screen; returns it (finished on success, else showing the server's toast). */
    static LoginActivity logIn(String phone, String pass) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, phone);
        type(login, R.id.user_pass, pass);
        // Cleared so an earlier toast is not mistaken for the login's answer. The wait ends either
        // when the screen finishes or when a toast appears, and the caller must tell which
        // happened.
        ShadowToast.reset();
        login.findViewById(R.id.submit).performClick();
        waitUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login;
    }
}
