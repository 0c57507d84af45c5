/*
 * Tests the "more" screen reached through home_more: the version label and disclaimer page, a
 * manual update check, and the feedback form. The update and feedback steps talk to the test
 * server's "home" area. Between steps a test edits that area, so the next request sees a newer
 * version, and reads its "feedback" array to see what was posted. Answers arrive on the main
 * thread after a background request, so checks that depend on them go through waitUntil.
 */
package zj.health.patient.activitys.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

public class MoreTest extends ServerTestBase {

    private static MoreMainActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_more).performClick();
        return next(home);
    }

    @Test
    public void moreShowsTheVersionAndOpensTheDisclaimer() {
        MoreMainActivity more = open();
        assertEquals("当前版本：1.0", ((TextView) more.findViewById(R.id.more_version_name)).getText().toString());
        more.findViewById(R.id.more_service_role).performClick();
        WebClientActivity web = next(more);
        assertEquals(web.getString(R.string.more_d), ((TextView) web.findViewById(R.id.header_title)).getText());
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl()
                .contains("hospitalDisclaimer.htm"));

        // The disclaimer activity is also built on its own to check that it shows the same title
        // string as the web page opened above.
        MoreDisclaimerActivity disclaimer = Robolectric.buildActivity(MoreDisclaimerActivity.class).setup().get();
        assertEquals(disclaimer.getString(R.string.more_d),
                ((TextView) disclaimer.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void updateByHandSaysNewestOrOffersTheNewerDownload() throws Exception {
        MoreMainActivity more = open();
        // Clears earlier toasts so an old one cannot satisfy the wait for update_newest.
        ShadowToast.reset();
        more.findViewById(R.id.more_update).performClick();
        waitUntil(() -> more.getString(R.string.update_newest).equals(ShadowToast.getTextOfLatestToast()));

        // Raising the server's version to 1.2 makes the second check offer an update dialog titled
        // with that version.
        server.area("home").getJSONObject("version").put("version", "1.2");
        more.findViewById(R.id.more_update).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.2", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's work is posted to the main looper, so the looper is idled before
        // reading the started download intent, whose data is the apk URL.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(more).getNextStartedActivity();
        assertEquals("http://downloads.example/app.apk", download.getDataString());
    }

    @Test
    public void feedbackNeedsAPhoneOrMailAndIsSent() throws Exception {
        MoreMainActivity more = open();
        more.findViewById(R.id.more_feedback).performClick();
        FeedBackActivity feedback = next(more);
        // Submit stays disabled until the content and contact fields are filled.
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("挂号很方便");
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("abc");
        assertTrue(feedback.findViewById(R.id.feedback_submit).isEnabled());
        // "abc" is neither a phone number nor a mail address, so submitting only toasts
        // more_feedback_2; the single entry found in the server's feedback array later shows that
        // nothing was posted then.
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals(feedback.getString(R.string.more_feedback_2), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("13800138000");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // With a phone number the form is posted and the activity finishes. The server receives
        // the content followed by the hospital number 2638 and version 1.0; startsWith allows more
        // text after that.
        waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.more_feedback_3), ShadowToast.getTextOfLatestToast());
        JSONArray sent = server.area("home").getJSONArray("feedback");
        assertEquals(1, sent.length());
        assertTrue(sent.getJSONObject(0).getString("content").startsWith("挂号很方便（来自医院2638客户端）(1.0)"));
        assertEquals("13800138000", sent.getJSONObject(0).getString("contact_way"));
    }
}
