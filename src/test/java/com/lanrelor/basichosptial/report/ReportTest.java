/*
 * Drives the report screens under Robolectric against the test server from ServerTestBase. One
 * test follows the whole path: home screen, login, treatment-card picker, lab report list, lab
 * report detail. The other tests start ReportListActivity, ReportJYDetailActivity,
 * ReportSearchNewActivity or ReportSearchActivity directly, with the intent extras or AppConfig
 * values those screens read. Report data arrives asynchronously, so each assertion on loaded rows
 * first waits for the view it reads to reach an expected state.
 */
package com.lanrelor.basichosptial.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.yaming.widget.LinearListView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.BaseListFragment;

public class ReportTest extends ServerTestBase {

    /**
     * Reads the text of the TextView with this id under root. If the id names another view type
     * the cast throws ClassCastException, and if the id is absent the null result throws
     * NullPointerException.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the fragment has an adapter holding exactly count rows. A list that settles at
     * any other count never meets the condition, so the limit inside waitUntil decides the result.
     */
    private static void waitRows(BaseListFragment<?, ?, ?> f, int count) {
        waitUntil(() -> f.getListAdapter() != null && f.getListAdapter().getCount() == count);
    }

    /**
     * Asks the adapter for the row view instead of taking a child of the list, so the click also
     * works for rows that are not laid out yet. The position is passed as both the position and
     * the item id.
     */
    private static void tapRow(BaseListFragment<?, ?, ?> f, int position) {
        ListView list = f.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * ReportListActivity hosts its report list fragment in R.id.list_container, and the tests cast
     * the result to the concrete fragment they expect.
     */
    private static Fragment listFragment(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    /**
     * type picks the kind of list, as the tests below rely on: 0 gives the lab list
     * (ReportJYFragment, title report_jyd_list) and 1 gives the exam list (ReportJCFragment, title
     * report_jcd_list). setup() takes the activity through create, start and resume before
     * returning.
     */
    private static ActivityController<ReportListActivity> list(int type, String card, String name) {
        Intent intent = new Intent(AppContext.getAppContext(), ReportListActivity.class)
                .putExtra("type", type).putExtra("patientId", card).putExtra("patientName", name);
        return Robolectric.buildActivity(ReportListActivity.class, intent).setup();
    }

    /**
     * Returns the resource id the drawable was created from, or 0 when the view has no drawable,
     * so results can be compared directly with R.drawable ids.
     */
    private static int resOf(ImageView v) {
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void labReportOfAChosenCard() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The second home entry opens the report search screen.
        home.findViewById(R.id.home_item_2).performClick();
        ReportSearchNewActivity search = next(home);
        // Choosing a card while logged out sends the user to the login screen first.
        search.findViewById(R.id.report_choose_lay).performClick();
        LoginActivity login = next(search);
        ((EditText) login.findViewById(R.id.user_name)).setText("13800138000");
        ((EditText) login.findViewById(R.id.user_pass)).setText("abc123");
        login.findViewById(R.id.submit).performClick();
        // The login request finishes asynchronously, so the test waits for the flag before going
        // on.
        waitUntil(() -> AppContext.isLogin);

        // Tapped again after login, the same control now starts the card picker, whose intent
        // carries from=1.
        search.findViewById(R.id.report_choose_lay).performClick();
        Intent pick = shadowOf(search).getNextStartedActivity();
        assertEquals(1, pick.getIntExtra("from", 0));
        // Robolectric records started activities but does not run them, so the picker is built by
        // hand from the captured intent.
        UserTreateCardsActivity cards = Robolectric.buildActivity(UserTreateCardsActivity.class, pick).setup().get();
        ListView cardList = (ListView) cards.findViewById(R.id.list_view);
        waitUntil(() -> cardList.getAdapter() != null && cardList.getAdapter().getCount() == 2);
        // Picking the first of the two cards finishes the picker. Its result code and intent are
        // then handed back to the search screen by hand, which shows the card holder's name.
        cardList.performItemClick(cardList.getAdapter().getView(0, null, cardList), 0, 0);
        assertTrue(cards.isFinishing());
        shadowOf(search).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("张三", text(search.getWindow().getDecorView(), R.id.report_choose_tv));

        // With a card chosen and the default report type, submit opens the lab report list.
        search.findViewById(R.id.submit).performClick();
        ReportListActivity reports = next(search);
        assertEquals(search.getString(R.string.report_jyd_list), text(reports.getWindow().getDecorView(), R.id.header_title));
        ReportJYFragment labs = (ReportJYFragment) listFragment(reports);
        waitRows(labs, 2);
        assertEquals("2014050100012", text(labs.getListView().getChildAt(0), R.id.key));
        tapRow(labs, 0);

        ReportJYDetailActivity detail = next(reports);
        // The header rows are read at once, but the result rows fill in later, so the test waits
        // for all three before reading them.
        LinearListView info = (LinearListView) detail.findViewById(R.id.report_report_jy_info);
        assertEquals("血常规", text(info.getChildAt(0), R.id.value));
        assertEquals("2014-05-01 08:30", text(info.getChildAt(1), R.id.value));
        LinearListView items = (LinearListView) detail.findViewById(R.id.report_report_jy_list_item);
        waitUntil(() -> items.getChildCount() == 3);
        assertEquals("白细胞计数", text(items.getChildAt(0), R.id.report_jy_item_name));
        assertEquals("11.2", text(items.getChildAt(0), R.id.report_jy_item_result));
        // Units and reference range are shown through format strings, so the expected text is
        // built with getString and the same raw value.
        assertEquals(detail.getString(R.string.report_units, "10^9/L"), text(items.getChildAt(0), R.id.report_jy_item_units));
        assertEquals(detail.getString(R.string.report_reference, "4.0-10.0"), text(items.getChildAt(0), R.id.report_jy_item_reference));
    }

    @Test
    public void theCoveredListSavesItsStateWhenADetailOpens() {
        ActivityController<ReportListActivity> controller = list(0, "0001001", "张三");
        ReportJYFragment labs = (ReportJYFragment) listFragment(controller.get());
        waitRows(labs, 2);
        tapRow(labs, 0);
        // The detail screen opened by the tap now covers the list. Pausing and stopping the list
        // must then write patientId into the bundle under the activity's generated state key.
        next(controller.get());
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop();
        assertEquals("0001001", state.getString("com.lanrelor.basichosptial.report.ReportListActivity$$Icicle.patientId"));
    }

    @Test
    public void highLowMarksFollowTheResultFlag() {
        // test_no is the only extra needed: the detail screen loads its result rows from it.
        Intent intent = new Intent(AppContext.getAppContext(), ReportJYDetailActivity.class).putExtra("test_no", "2014050100012");
        ReportJYDetailActivity detail = Robolectric.buildActivity(ReportJYDetailActivity.class, intent).setup().get();
        LinearListView items = (LinearListView) detail.findViewById(R.id.report_report_jy_list_item);
        waitUntil(() -> items.getChildCount() == 3);
        // The status icon follows each row's result flag: the high icon on row 0, the low icon on
        // row 1, and no drawable at all on row 2.
        assertEquals(R.drawable.ico_report_height, resOf((ImageView) items.getChildAt(0).findViewById(R.id.report_jy_item_status)));
        assertEquals(R.drawable.ico_report_lower, resOf((ImageView) items.getChildAt(1).findViewById(R.id.report_jy_item_status)));
        assertNull(((ImageView) items.getChildAt(2).findViewById(R.id.report_jy_item_status)).getDrawable());
    }

    @Test
    public void anUnknownReportToastsTheServersMessage() {
        // For test_no "404" the server answers with an error. Its message is toasted and no result
        // rows are added.
        Intent intent = new Intent(AppContext.getAppContext(), ReportJYDetailActivity.class).putExtra("test_no", "404");
        ReportJYDetailActivity detail = Robolectric.buildActivity(ReportJYDetailActivity.class, intent).setup().get();
        waitUntil(() -> "报告不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((LinearListView) detail.findViewById(R.id.report_report_jy_list_item)).getChildCount());
    }

    @Test
    public void searchNeedsACardAndOffersOnlyLabReports() {
        ReportSearchNewActivity search = Robolectric.buildActivity(ReportSearchNewActivity.class).setup().get();
        // Submitting before a card is chosen shows report_card_tip and starts no activity.
        search.findViewById(R.id.submit).performClick();
        assertEquals(search.getString(R.string.report_card_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        Intent card = new Intent().putExtra("name", "李四").putExtra("card", "0001002");
        // onActivityResult is called directly with codes 100 and 101 and the name and card extras,
        // the same shape the card picker returns.
        search.onActivityResult(100, 101, card);
        // With the exam type selected, submit is refused with function_tip and nothing starts,
        // because only lab reports can be searched here.
        search.findViewById(R.id.report_jc).performClick();
        search.findViewById(R.id.submit).performClick();
        assertEquals(search.getString(R.string.function_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void examReportsListAndDetail() {
        ReportListActivity reports = list(1, "0001001", "张三").get();
        assertEquals(reports.getString(R.string.report_jcd_list), text(reports.getWindow().getDecorView(), R.id.header_title));
        ReportJCFragment exams = (ReportJCFragment) listFragment(reports);
        waitRows(exams, 2);
        assertEquals("超声", text(exams.getListView().getChildAt(0), R.id.key));
        assertEquals("腹部彩超", text(exams.getListView().getChildAt(0), R.id.value));
        tapRow(exams, 0);

        ReportJCDetailActivity detail = next(reports);
        // The exam detail fills a plain ListView: row 0 holds the impression label and its text,
        // and row 1 holds the longer description.
        ListView rows = (ListView) detail.findViewById(R.id.list_view);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals(detail.getString(R.string.report_jc_impression), text(rows.getAdapter().getView(0, null, rows), R.id.key));
        assertEquals("肝胆胰脾未见明显异常。", text(rows.getAdapter().getView(0, null, rows), R.id.value));
        assertTrue(text(rows.getAdapter().getView(1, null, rows), R.id.value).startsWith("肝脏形态大小正常"));
    }

    @Test
    public void aCardWithoutReportsShowsTheEmptyText() {
        // Card 0001002 has no exam reports. The fragment's empty view shows report_no_data, and
        // the adapter exists but holds zero rows.
        ReportJCFragment exams = (ReportJCFragment) listFragment(list(1, "0001002", "李四").get());
        TextView empty = (TextView) exams.getView().findViewById(android.R.id.empty);
        waitUntil(() -> exams.getString(R.string.report_no_data).equals(empty.getText().toString()));
        assertEquals(0, exams.getListAdapter().getCount());
    }

    @Test
    public void tabbedReportsOfTheStoredCard() {
        // ReportSearchActivity takes the card and the name from the encrypted AppConfig entries,
        // not from intent extras.
        AppConfig config = AppConfig.getInstance(AppContext.getAppContext());
        config.storeEncrypt("treate_card", "0001001");
        config.storeEncrypt("real_name", "张三");
        ReportSearchActivity tabs = Robolectric.buildActivity(ReportSearchActivity.class).setup().get();
        ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(tabs.getString(R.string.report_tab_jy), pager.getAdapter().getPageTitle(0));
        // Each page is selected and the pending transactions are run, so the pager has attached
        // its fragment. The fragment is then found by the "android:switcher:<pager id>:<position>"
        // tag that FragmentPagerAdapter assigns, and both tabs must load two rows.
        for (int page = 0; page < 2; page++) {
            pager.setCurrentItem(page);
            tabs.getSupportFragmentManager().executePendingTransactions();
            BaseListFragment<?, ?, ?> f = (BaseListFragment<?, ?, ?>) tabs.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
            waitRows(f, 2);
        }
    }
}
