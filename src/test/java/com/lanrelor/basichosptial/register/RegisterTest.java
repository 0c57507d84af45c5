/*
 * Walks the registration flow against the test server: the notice screen's login and profile
 * checks, choosing room, department and doctor, picking a time slot and a card, confirming the
 * fees, the result and history screens, list filtering, refused bookings, card renewal and leaving
 * the submit screen. Screens are chained by go(), which builds each activity from the intent the
 * previous one started, and results come back through returnResult(). Login state lives in static
 * AppContext fields, so it is cleared around every test.
 */
package com.lanrelor.basichosptial.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.lanrelor.basichosptial.call.CallNumberListActivity;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UpdateUserInfoActivity;
import com.lanrelor.basichosptial.user.UserRegisterHistoryActivity;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.yaming.widget.LinearListView;
import java.time.LocalDate;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;

public class RegisterTest extends ServerTestBase {

    /**
     * ISO yyyy-MM-dd text of tomorrow, computed once when the class loads; the submit screens and
     * week headers are checked against it.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    /**
     * Running before and after each test keeps the static login state from leaking between tests
     * in either direction.
     */
    @Before
    @After
    public void logOut() {
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    /** Logs in the seed's first account (cards 0001001 张三 and 0001002 李四, the second to be renewed). */
    private static void login(boolean fullProfile) throws Exception {
        // Logs in with the server's first seeded account and stores the returned session. With
        // fullProfile the real name, ID card and default card are also stored encrypted in
        // AppConfig, which the notice screen needs before it opens the room list; without it the
        // user is logged in but lacks a profile.
        JSONObject account = server.area("user").getJSONArray("accounts").getJSONObject(0);
        AppContext.session = server.login(account);
        AppContext.isLogin = true;
        if (fullProfile) {
            AppConfig config = AppConfig.getInstance(AppContext.getAppContext());
            config.storeEncrypt("real_name", "张三");
            config.storeEncrypt("id_card", "330102198001011213");
            config.storeEncrypt("treate_card", "0001001");
        }
    }

    /** Follows the screen `from` started, pausing `from` as the system does. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> go(ActivityController<?> from) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so each go() follows a later
        // start; setup() then takes the new screen through create, start and resume.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // Pausing the previous screen lets returnResult resume it later.
        from.pause();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static ActivityController<RegisterSubmitActivity> submitScreen(String doctor) {
        // doctor_id is the doctor code, "|" and the date, e.g. "1001|" followed by TOMORROW, the
        // same shape the doctor list sends (see the "1003|" check below).
        Intent intent = new Intent(AppContext.getAppContext(), RegisterSubmitActivity.class)
                .putExtra("doctor_id", doctor + "|" + TOMORROW).putExtra("doctor_name", "张明")
                .putExtra("dept_name", "心血管内科").putExtra("clinic_date", TOMORROW).putExtra("week_name", "");
        return Robolectric.buildActivity(RegisterSubmitActivity.class, intent).setup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ListView list(FragmentActivity a) {
        // Waits for a non-empty adapter, since the fragment fills its list after the server
        // answers.
        ListFragment f = (ListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        waitUntil(() -> f.getListAdapter() != null && !f.getListAdapter().isEmpty());
        return f.getListView();
    }

    private static void tap(ListView list, int position) {
        // A click at a position with no view and id 0 goes through the list's item click listener,
        // as a real tap would.
        list.performItemClick(null, position, 0);
    }

    private static AlertDialog dialogAfter(Runnable action) {
        // Comparing with the dialog shown before the action keeps a stale dialog from counting as
        // the new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String toastAfter(Runnable action) {
        // Clearing the toast record first means only a toast shown by the action can end the wait.
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks the card at `position` on the card screen the submit screen opens, as a user would. */
    private static void pickCard(ActivityController<RegisterSubmitActivity> submit, int position) throws Exception {
        submit.get().findViewById(R.id.register_submit_treate_card).performClick();
        ActivityController<UserTreateCardsActivity> cards = go(submit);
        ListView list = (ListView) cards.get().findViewById(R.id.list_view);
        // The card list loads from the server, so the wait needs at least position + 1 rows before
        // the tap.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        tap(list, position);
        // Choosing a card finishes the card screen; as the test builds each screen separately, its
        // result is handed back by hand.
        assertTrue(cards.get().isFinishing());
        returnResult(submit, cards.get());
    }

    private static void returnResult(ActivityController<RegisterSubmitActivity> submit, Activity from) {
        // receiveResult matches the result to the request started with this intent and calls
        // onActivityResult with the card screen's result code and data; resume then brings the
        // submit screen back after go() paused it.
        shadowOf(submit.get()).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        submit.resume();
    }

    private static void waitForSlots(RegisterSubmitActivity s) {
        // numList is set once the time slots are loaded, so later checks see the chosen slot and
        // any slot toast.
        waitUntil(() -> s.numList != null);
    }

    @Test
    public void noticeOpensAndAsksForLoginThenProfile() throws Exception {
        ActivityController<RegisterNoteActivity> note = Robolectric.buildActivity(RegisterNoteActivity.class).setup();
        View more = note.get().findViewById(R.id.register_note_more);
        // The open toggle shows the extra notice text, and a second tap hides it again.
        note.get().findViewById(R.id.register_note_open).performClick();
        assertEquals(View.VISIBLE, more.getVisibility());
        note.get().findViewById(R.id.register_note_open).performClick();
        assertEquals(View.GONE, more.getVisibility());

        View book = note.get().findViewById(R.id.register_note_submit_1);
        // Booking is gated in steps: logged out leads to login, logged in without a profile to the
        // profile update, both with from = 1, and a full profile to the room list.
        book.performClick();
        Intent next = shadowOf(note.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", 0));
        login(false);
        book.performClick();
        next = shadowOf(note.get()).getNextStartedActivity();
        assertEquals(UpdateUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", 0));
        login(true);
        book.performClick();
        assertEquals(RegisterDepartListStackActivity.class.getName(),
                shadowOf(note.get()).getNextStartedActivity().getComponent().getClassName());
        note.get().findViewById(R.id.register_note_submit_2).performClick();
        assertEquals(CallNumberListActivity.class.getName(),
                shadowOf(note.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingFromHomeToTheResultAndTheHistory() throws Exception {
        login(true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.home_item_1).performClick();
        ActivityController<RegisterNoteActivity> note = go(home);
        note.get().findViewById(R.id.register_note_submit_1).performClick();

        ActivityController<RegisterDepartListStackActivity> rooms = go(note);
        StickyListHeadersListView roomList = (StickyListHeadersListView) rooms.get().findViewById(R.id.list_view);
        // The room list is ready when it holds its nine seeded rows; the empty view is then
        // hidden.
        waitUntil(() -> roomList.getAdapter() != null && roomList.getAdapter().getCount() == 9);
        assertEquals(View.GONE, rooms.get().findViewById(R.id.emptyview).getVisibility());
        // The header shows the date and the server's week name, built here by week().
        assertEquals(TOMORROW + " " + week(TOMORROW), ((TextView) roomList.getAdapter()
                .getHeaderView(0, null, roomList).findViewById(R.id.sticky_header)).getText().toString());
        tap(roomList.getWrappedList(), 0);

        ActivityController<RegisterDepartListActivity> depts = go(rooms);
        assertEquals("内科门诊", text(depts.get(), R.id.header_title));
        tap(list(depts.get()), 0);

        ActivityController<RegisterDoctorListActivity> doctors = go(depts);
        assertEquals("心血管内科", text(doctors.get(), R.id.header_title));
        ListView doctorList = list(doctors.get());
        // Footer views are subtracted so only doctor rows are counted.
        assertEquals(2, doctorList.getAdapter().getCount() - doctorList.getFooterViewsCount());
        tap(doctorList, 0);

        ActivityController<RegisterSubmitActivity> submit = go(doctors);
        RegisterSubmitActivity s = submit.get();
        waitForSlots(s);
        assertEquals("张明", text(s, R.id.register_submit_doctor_name));
        assertEquals(TOMORROW + " " + week(TOMORROW), text(s, R.id.register_submit_doctor_date));
        // With nothing chosen, the submit screen preselects the first slot that still has numbers.
        assertEquals("08:00-08:30", text(s, R.id.register_submit_doctor_time));
        pickCard(submit, 0);
        assertEquals("0001001", text(s, R.id.value_1));

        AlertDialog fees = dialogAfter(() -> s.findViewById(R.id.submit).performClick());
        // The fee dialog fills tip_register_3 with three amounts; with card 0001001 the last is
        // 168.00, and it is 118.00 after the renewal in a later test.
        assertEquals(s.getString(R.string.tip_register_3, "12.00", "20.00", "168.00"), shadowOf(fees).getMessage().toString());
        fees.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(s).peekNextStartedActivity() != null);

        ActivityController<RegisterDetailActivity> detail = go(submit);
        // Recreating the result screen checks that its eleven rows survive a rebuild.
        detail.recreate();
        LinearListView rows = (LinearListView) detail.get().findViewById(R.id.list_view);
        assertEquals(11, rows.getChildCount());
        // This screen puts two spaces between date and week, against one on the submit screen.
        String[] expected = {"心血管内科", "张明", TOMORROW + "  " + week(TOMORROW), "08:00-08:30", "12.00元",
                "20.00元", "168.00元", "张三", "0001001", "330102198001011213", "13800138000"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((TextView) rows.getChildAt(i).findViewById(R.id.value)).getText().toString());
        }
        detail.get().findViewById(R.id.submit).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(detail.get()).getNextStartedActivity().getComponent().getClassName());

        // The history screen is opened directly for the card just used; its first order is the new
        // booking, not cancelled ("0").
        Intent history = new Intent(AppContext.getAppContext(), UserRegisterHistoryActivity.class)
                .putExtra("name", "张三").putExtra("treate_card", "0001001");
        ListView orders = list(Robolectric.buildActivity(UserRegisterHistoryActivity.class, history).setup().get());
        ListItemRegisterBookHistoryModel order = (ListItemRegisterBookHistoryModel) orders.getItemAtPosition(0);
        assertArrayEquals(new String[] {TOMORROW, "心血管内科", "张明", "0"},
                new String[] {order.clinic_date, order.dept_name, order.doctor_name, order.is_cancel});
    }

    @Test
    public void roomsAndDepartmentsAreFilteredAndTagged() throws Exception {
        ActivityController<RegisterDepartListStackActivity> rooms = Robolectric.buildActivity(RegisterDepartListStackActivity.class).setup();
        StickyListHeadersListView roomList = (StickyListHeadersListView) rooms.get().findViewById(R.id.list_view);
        waitUntil(() -> roomList.getAdapter() != null && roomList.getAdapter().getCount() == 9);
        EditText search = (EditText) rooms.get().findViewById(R.id.search_text);
        // Typing 外科 narrows the nine rooms to three and clearing the text restores all nine, so
        // the filter works on the full list each time.
        search.setText("外科");
        waitUntil(() -> roomList.getAdapter().getCount() == 3);
        search.setText("");
        waitUntil(() -> roomList.getAdapter().getCount() == 9);
        tap(roomList.getWrappedList(), 3);

        ActivityController<RegisterDepartListActivity> depts = go(rooms);
        ListView deptList = list(depts.get());
        waitUntil(() -> deptList.getAdapter().getCount() - deptList.getFooterViewsCount() == 2);
        // Each department row shows its name as key and a tag as value, empty when the department
        // has none.
        assertArrayEquals(new String[] {"心血管内科", "专家"}, row(deptList, 0));
        assertArrayEquals(new String[] {"消化内科", ""}, row(deptList, 1));
        ((EditText) depts.get().findViewById(R.id.search_text)).setText("消化");
        waitUntil(() -> deptList.getAdapter().getCount() - deptList.getFooterViewsCount() == 1);
        tap(deptList, 0);
        ActivityController<RegisterDoctorListActivity> doctors = go(depts);
        assertEquals("消化内科", text(doctors.get(), R.id.header_title));
        tap(list(doctors.get()), 0);
        Intent submit = shadowOf(doctors.get()).getNextStartedActivity();
        // The doctor id carries the schedule's own date, two days ahead here, not the date of the
        // room list.
        assertEquals("1003|" + LocalDate.now().plusDays(2), submit.getStringExtra("doctor_id"));
        assertEquals("陈伟", submit.getStringExtra("doctor_name"));

        Intent emergency = new Intent(AppContext.getAppContext(), RegisterDepartListActivity.class)
                .putExtra("room_id", "R03").putExtra("room_name", "急诊室").putExtra("clinic_date", TOMORROW);
        ListView emergent = list(Robolectric.buildActivity(RegisterDepartListActivity.class, emergency).setup().get());
        assertArrayEquals(new String[] {"急诊内科", "急诊"}, row(emergent, 0));
    }

    @Test
    public void departmentSchedulesOpenTheSubmitScreen() throws Exception {
        Intent intent = new Intent(AppContext.getAppContext(), RegisterOutpatientListActivity.class)
                .putExtra("dept_name", "心血管内科").putExtra("dept_code", "D01");
        ActivityController<RegisterOutpatientListActivity> schedules = Robolectric.buildActivity(RegisterOutpatientListActivity.class, intent).setup();
        assertEquals("心血管内科", text(schedules.get(), R.id.header_title));
        StickyListHeadersListView list = (StickyListHeadersListView) schedules.get().findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter() != null);
        // Four schedule rows; rows 0 and 1 share a date header and row 2 starts a new one.
        assertEquals(4, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("张明", ((TextView) first.findViewById(R.id.register_schedule_doctor_name)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.register_schedule_number)).getText().toString());
        assertEquals(list.getAdapter().getHeaderId(0), list.getAdapter().getHeaderId(1));
        assertFalse(list.getAdapter().getHeaderId(1) == list.getAdapter().getHeaderId(2));
        // Row 1 is disabled in the adapter, so it cannot be tapped; row 0 leads to the submit
        // screen with the same preselected slot as the booking flow.
        assertFalse(list.getWrappedList().getAdapter().isEnabled(1));
        tap(list.getWrappedList(), 0);

        RegisterSubmitActivity s = (RegisterSubmitActivity) go(schedules).get();
        waitForSlots(s);
        assertEquals("张明", text(s, R.id.register_submit_doctor_name));
        assertEquals(TOMORROW + " " + week(TOMORROW), text(s, R.id.register_submit_doctor_date));
        assertEquals("08:00-08:30", text(s, R.id.register_submit_doctor_time));
    }

    @Test
    public void noFreeNumberOrNoCardIsRefused() throws Exception {
        login(true);
        // Doctor 1002 has no free number: loading shows the tip_1 toast and the time field shows
        // tip_3.
        ActivityController<RegisterSubmitActivity> full = submitScreen("1002");
        RegisterSubmitActivity none = full.get();
        waitForSlots(none);
        assertEquals(none.getString(R.string.register_treate_time_tip_1), ShadowToast.getTextOfLatestToast());
        assertEquals(none.getString(R.string.register_treate_time_tip_3), text(none, R.id.register_submit_doctor_time));
        // Submitting without a card is refused with the card tip; with a card the refusal is the
        // literal slot-full text, not a string resource.
        assertEquals(none.getString(R.string.register_treate_card_tip), toastAfter(() -> none.findViewById(R.id.submit).performClick()));
        pickCard(full, 0);
        assertEquals("该时段已约满，请选择其他时段", toastAfter(() -> none.findViewById(R.id.submit).performClick()));
    }

    @Test
    public void aBookingTakesItsNumberAndAFullNumberIsRefused() throws Exception {
        login(true);
        ActivityController<RegisterSubmitActivity> submit = submitScreen("1001");
        RegisterSubmitActivity s = submit.get();
        waitForSlots(s);
        // The time dialog lists each slot with four spaces and its remaining count.
        AlertDialog times = dialogAfter(() -> s.findViewById(R.id.register_submit_time_lay).performClick());
        assertEquals("09:00-09:30    剩余0个", shadowOf(times).getItems()[2].toString());
        // Choosing a slot with no numbers left only toasts tip_4 and keeps the earlier choice.
        assertEquals(s.getString(R.string.register_treate_time_tip_4), toastAfter(() -> shadowOf(times).clickOnItem(2)));
        assertEquals("08:00-08:30", text(s, R.id.register_submit_doctor_time));
        book(submit, 0);

        RegisterSubmitActivity again = submitScreen("1001").get();
        waitForSlots(again);
        // After the booking the 08:00 slot is empty, so a new screen preselects 08:30-09:00 and
        // lists 08:00-08:30 with 0 left.
        assertEquals("08:30-09:00", text(again, R.id.register_submit_doctor_time));
        AlertDialog after = dialogAfter(() -> again.findViewById(R.id.register_submit_time_lay).performClick());
        assertEquals("08:00-08:30    剩余0个", shadowOf(after).getItems()[0].toString());
    }

    @Test
    public void aCardToRenewIsRenewedThenBooks() throws Exception {
        login(true);
        ActivityController<RegisterSubmitActivity> submit = submitScreen("1001");
        RegisterSubmitActivity s = submit.get();
        waitForSlots(s);
        // Card 1 is the seed card that needs renewal, so submitting asks to renew it first.
        pickCard(submit, 1);
        AlertDialog renew = dialogAfter(() -> s.findViewById(R.id.submit).performClick());
        assertEquals(s.getString(R.string.tip_treatcard_1), shadowOf(renew).getMessage().toString());
        // The negative button is labelled tip_know; only the positive one goes on to renewal.
        assertEquals(s.getString(R.string.tip_know), renew.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        renew.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(s).peekNextStartedActivity() != null);

        ActivityController<Activity> update = go(submit);
        String newCard = text(update.get(), R.id.new_treate_card);
        ((EditText) update.get().findViewById(R.id.user_ver)).setText(server.sentCode("13800138000"));
        update.get().findViewById(R.id.submit).performClick();
        // Finishing signals the renewal succeeded; returnResult then hands its result to the
        // submit screen, which shows the new card.
        waitUntil(() -> update.get().isFinishing());
        returnResult(submit, update.get());
        assertEquals(newCard, text(s, R.id.value_1));

        AlertDialog fees = dialogAfter(() -> s.findViewById(R.id.submit).performClick());
        // The renewed card gives 118.00 as the last amount instead of 168.00.
        assertEquals(s.getString(R.string.tip_register_3, "12.00", "20.00", "118.00"), shadowOf(fees).getMessage().toString());
    }

    @Test
    public void theServerRefusesASecondNumberOfTheSameDoctorAndDay() throws Exception {
        login(true);
        book(submitScreen("1001"), 0);
        ActivityController<RegisterSubmitActivity> second = submitScreen("1001");
        RegisterSubmitActivity s = second.get();
        waitForSlots(s);
        pickCard(second, 0);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您已预约该医生当天的号，请勿重复预约", toastAfter(() -> s.findViewById(R.id.submit).performClick()));
        // No fee dialog opened: the latest dialog is still the one from before the tap.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bothBackButtonsAskBeforeAbandoningTheBooking() throws Exception {
        RegisterSubmitActivity s = submitScreen("1001").get();
        // The header back button only asks, with tip_register as message, and the screen stays
        // open.
        AlertDialog header = dialogAfter(() -> s.findViewById(R.id.header_left_small).performClick());
        assertEquals(s.getString(R.string.tip_register), shadowOf(header).getMessage().toString());
        assertFalse(s.isFinishing());
        header.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs anything the negative button posted, so a pending finish
        // would show here.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(s.isFinishing());
        // The back key asks the same way, and its positive button finishes the screen.
        AlertDialog key = dialogAfter(() -> s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        key.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(s::isFinishing);
    }

    /** Books the preselected number with the card at `card`, up to the result screen's start. */
    private static void book(ActivityController<RegisterSubmitActivity> submit, int card) throws Exception {
        RegisterSubmitActivity s = submit.get();
        waitForSlots(s);
        pickCard(submit, card);
        dialogAfter(() -> s.findViewById(R.id.submit).performClick()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(s).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the result screen's intent without building it, so a
        // later go(submit) would not find it.
        assertEquals(RegisterDetailActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    private static String[] row(ListView list, int position) {
        // Builds a fresh row view for position and reads its key and value texts.
        View row = list.getAdapter().getView(position, null, list);
        return new String[] {((TextView) row.findViewById(R.id.key)).getText().toString(),
                ((TextView) row.findViewById(R.id.value)).getText().toString()};
    }

    /** The week name the server gives a date. */
    private static String week(String date) {
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so a Wednesday (3)
        // picks index 2, 三, giving 星期三.
        return "星期" + "一二三四五六日".charAt(LocalDate.parse(date).getDayOfWeek().getValue() - 1);
    }
}
