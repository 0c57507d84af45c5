/*
 * Robolectric tests for the home screen. They cover the banner pager, which is filled from the
 * server, pages by itself and is kept in shared preferences for the next start. They also check
 * that the launcher opens home and that each home button opens its screen. Further tests cover the
 * login icon, the double-back exit with its three-second window, and the silent start-up version
 * check. Screens started by a click are taken with next(), which consumes the started intent, so
 * each button's check sees only its own screen.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.report.ReportSearchNewActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;

public class HomeTest extends ServerTestBase {

    /**
     * Sends the back key straight to onKeyDown and returns whether home handled it.
     */
    private static boolean back(HomeActivity home) {
        return home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void homeShowsTheServersBannersAndKeepsThem() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PagerAdapter banners = ((AutoLoopViewPager) home.findViewById(R.id.pager)).getAdapter();
        // The pager has three pages at once; the titles become the server's only after the wait
        // below.
        assertEquals(3, banners.getCount());
        waitUntil(() -> "六一儿童节义诊活动".equals(String.valueOf(banners.getPageTitle(0))));
        assertEquals("掌上医院预约挂号全面开通", banners.getPageTitle(2));
        assertEquals("六一儿童节义诊活动", ((TextView) home.findViewById(R.id.home_header_text)).getText().toString());

        // A throwaway FrameLayout serves as the container to obtain the page view. The first page
        // opens its article link, while the third has no click action, so performClick returns
        // false.
        View first = (View) banners.instantiateItem(new android.widget.FrameLayout(home), 0);
        first.performClick();
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals("http://wap.hospital.example/news/61.htm", article.getDataString());
        View third = (View) banners.instantiateItem(new android.widget.FrameLayout(home), 2);
        assertFalse(third.performClick());

        // the pages turn by themselves; the note and the dots follow
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, ((AutoLoopViewPager) home.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("孕妇学校本月课程安排", ((TextView) home.findViewById(R.id.home_header_text)).getText().toString());
        // After the automatic turn to page 1, the second dot shows focused and the first shows
        // normal.
        assertEquals(R.drawable.bg_dot_focused, dot(home, R.id.home_header_dot_2));
        assertEquals(R.drawable.bg_dot_normal, dot(home, R.id.home_header_dot_1));

        // the next start shows the kept banners before the server answers
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("孕妇学校本月课程安排",
                ((AutoLoopViewPager) again.findViewById(R.id.pager)).getAdapter().getPageTitle(1));
    }

    @Test
    public void theLauncherIsHomeAndEveryButtonOpensItsScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity home = (HomeActivity) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Pairs each button id with the screen it must open. The last pair is the login button,
        // which opens the user center.
        Object[][] buttons = {
                {R.id.home_item_1, RegisterNoteActivity.class},
                {R.id.home_item_2, ReportSearchNewActivity.class},
                {R.id.home_item_3, SymptomCheckActivity.class},
                {R.id.home_item_5, DepartmentListActivity.class},
                {R.id.home_item_6, HospitalWebDetailActivity.class},
                {R.id.home_item_7, ArticleTabCategroryActivity.class},
                {R.id.home_item_8, HealthCategoryActivity.class},
                {R.id.home_more, MoreMainActivity.class},
                {R.id.home_login, UserCenterActivity.class}};
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            Activity screen = next(home);
            assertEquals(button[1], screen.getClass());
            // Half a second of looper time lets each screen finish its start-up; it must still be
            // open afterwards.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertFalse(screen.isFinishing());
        }
        // Item 4 starts nothing and only shows the function_tip toast.
        home.findViewById(R.id.home_item_4).performClick();
        assertEquals(home.getString(R.string.function_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theLoginButtonFollowsTheLoginState() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        ImageButton login = (ImageButton) c.get().findViewById(R.id.home_login);
        assertEquals(R.drawable.btn_user_unlogin_selector_nbyy, shadowOf(login.getDrawable()).getCreatedFromResId());
        // isLogin is static, so the finally restores it for later tests. The pause and resume
        // rerun onResume, where the icon is chosen.
        AppContext.isLogin = true;
        try {
            c.pause().resume();
            assertEquals(R.drawable.btn_user_logined_selector_nbyy, shadowOf(login.getDrawable()).getCreatedFromResId());
        } finally {
            AppContext.isLogin = false;
        }
    }

    @Test
    public void backTwiceWithinThreeSecondsLeavesButTooLateOnlyWarnsAgain() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(back(home));
        assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // Shifts the recorded time of the first press 3001 ms into the past, just past three
        // seconds. The second press then only warns again and restarts the window, so the third
        // press, made at once, finishes home.
        Field pressed = HomeActivity.class.getDeclaredField("currentTime");
        pressed.setAccessible(true);
        pressed.setLong(home, pressed.getLong(home) - 3001);
        ShadowToast.reset();
        assertTrue(back(home));
        assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void theStartUpdateCheckIsSilentUnlessANewerVersionExists() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits until the banners are stored and no toast has appeared. The extra 300 ms sleep
        // plus a looper pass gives a late version answer time to show a dialog, and none must
        // appear.
        waitUntil(() -> ShadowToast.shownToastCount() == 0 && bannersKept());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ShadowToast.shownToastCount());

        // Raising the server's version to 1.0.1 makes the next start show the update dialog titled
        // with that version.
        server.area("home").getJSONObject("version").put("version", "1.0.1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("发现新版本 1.0.1", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    private static int dot(HomeActivity home, int id) {
        // Returns the resource id the dot's current drawable was created from.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean bannersKept() {
        // True once the first banner has been written under top_pic_1 in the pictrue_config
        // preferences.
        return RuntimeEnvironment.getApplication().getSharedPreferences("pictrue_config", 0)
                .getString("top_pic_1", null) != null;
    }
}
