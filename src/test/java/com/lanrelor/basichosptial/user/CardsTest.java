/*
 * Robolectric tests for the logged-in user's treatment cards and booking history, run against a
 * freshly reset StubServer. Each test logs in first, then drives the screens by clicks, typed text
 * and direct listener calls. It asserts on adapter rows, toasts, dialogs and activity results.
 * Where a screen hands off to another, go() builds the started screen and back() returns its
 * result to the caller, so the caller reloads as it would on the device. Changes are checked a
 * second time on a freshly built screen, which must fetch from the server again.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.yaming.widget.LinearListView;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import zj.health.dyfb.R;
import zj.health.patient.AppContext;

public class CardsTest extends UserTestBase {

    /**
     * Builds the card list and runs it through create, start and resume; each call yields a new
     * instance that loads the list anew, which the delete and renewal tests use to see the
     * server's state.
     */
    private static ActivityController<UserTreateCardsActivity> cards() {
        return Robolectric.buildActivity(UserTreateCardsActivity.class).setup();
    }

    /**
     * Waits until the adapter holds exactly count rows, not at least count. After a delete or add,
     * the call therefore returns only once the refreshed list has arrived.
     */
    private static ListView rows(Activity a, int id, int count) {
        ListView list = (ListView) a.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /**
     * Same exact-count wait as rows(), but for the ListFragment placed in list_container,
     * returning that fragment's own list view.
     */
    private static ListView fragmentRows(FragmentActivity a, int count) {
        ListFragment f = (ListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        waitUntil(() -> f.getListAdapter() != null && f.getListAdapter().getCount() == count);
        return f.getListView();
    }

    /**
     * Builds row position afresh from the adapter with no recycled view, so the text reflects the
     * adapter's data even for rows not laid out on screen.
     */
    private static String cell(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void myCardsFromTheUserCenter() throws Exception {
        logIn(PHONE, PASS);
        ActivityController<UserCenterActivity> center = Robolectric.buildActivity(UserCenterActivity.class).setup();
        center.get().findViewById(R.id.user_treate_cards).performClick();
        // go() pauses the user center and builds whatever its click started; the cast fails the
        // test if the click opened a different screen.
        UserTreateCardsActivity browse = UserTreateCardsActivity.class.cast(go(center).get());
        ListView list = rows(browse, R.id.list_view, 2);
        assertEquals("张三", cell(list, 0, R.id.key));
        assertEquals("0001002", cell(list, 1, R.id.value_1));
        // A plain tap on a card leaves the list open; only the long press below acts on a card.
        list.performItemClick(null, 0, 0);
        assertFalse(browse.isFinishing());
    }

    @Test
    public void aDeletedCardIsGoneFromTheListAndTheServer() {
        logIn(PHONE, PASS);
        UserTreateCardsActivity a = cards().get();
        ListView list = rows(a, R.id.list_view, 2);
        // The long-press listener is called directly with row 0; dialogAfter returns the
        // confirmation dialog this opens.
        AlertDialog ask = dialogAfter(() ->
                list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        assertEquals(a.getString(R.string.report_card_del_tip), shadowOf(ask).getMessage().toString());
        // Confirming deletes the first card; the list shrinks to one row and the remaining card is
        // the second seeded one.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("李四", cell(list, 0, R.id.key));
        // Waiting for the loading bar to hide lets the delete request finish before another screen
        // asks the server for the list.
        waitUntil(() -> a.findViewById(R.id.pb_loading).getVisibility() == View.GONE);

        // A new list instance shows only one card, so the delete reached the server and not only
        // the adapter.
        ListView again = rows(cards().get(), R.id.list_view, 1);
        assertEquals("0001002", cell(again, 0, R.id.value_1));
    }

    @Test
    public void anAddedCardNeedsTheHospitalsRecordAndTheSmsCode() throws Exception {
        logIn(PHONE, PASS);
        ActivityController<UserTreateCardsActivity> list = cards();
        rows(list.get(), R.id.list_view, 2);
        list.get().findViewById(R.id.submit).performClick();
        UserTreateCardsAddActivity add = UserTreateCardsAddActivity.class.cast(go(list).get());
        Button code = (Button) add.findViewById(R.id.user_config_num);
        type(add, R.id.user_real_name, "王五");
        type(add, R.id.user_treate_card, "0001003");
        // This number differs from the accepted one below only in its last digit; the screen
        // rejects it with the valid_idcard toast.
        type(add, R.id.user_id_card, "330106199007203452");
        assertEquals(add.getString(R.string.valid_idcard), toastAfter(code::performClick));
        type(add, R.id.user_id_card, "330102198001011213");
        // A well-formed number that does not match the hospital's record for this name and card
        // gets the server's mismatch message as the toast.
        assertEquals("诊疗卡信息与医院登记不符", toastAfter(code::performClick));
        // Advances main-looper time by 61 seconds so a timer started by the earlier click cannot
        // still be holding the code button when the next attempt is made.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        type(add, R.id.user_id_card, "330106199007203451");
        assertEquals(add.getString(R.string.user_sms_msg), toastAfter(code::performClick));
        // Once the SMS is sent, the button stays disabled.
        assertFalse(code.isEnabled());

        // wrongCode() flips the last digit of the code the server recorded for 13700137000, so the
        // submit fails with the server's message before the real code is tried.
        type(add, R.id.user_ver, wrongCode(server.sentCode("13700137000")));
        assertEquals("验证码错误", toastAfter(() -> add.findViewById(R.id.submit).performClick()));
        type(add, R.id.user_ver, server.sentCode("13700137000"));
        add.findViewById(R.id.submit).performClick();
        waitUntil(add::isFinishing);
        // back() hands the add screen's result to the list and resumes it. The reload then shows
        // three cards, with the new one last and its phone in the value cell.
        back(list, add);
        ListView reloaded = rows(list.get(), R.id.list_view, 3);
        assertEquals("王五", cell(reloaded, 2, R.id.key));
        assertEquals("13700137000", cell(reloaded, 2, R.id.value));
    }

    @Test
    public void aRenewalTakesTheResentNumberAndItsCode() {
        logIn(PHONE, PASS);
        // These extras describe the second seeded card; new_card starts empty and is filled by the
        // screen.
        Intent intent = new Intent(AppContext.getAppContext(), UserTreateCardsUpdataActivity.class)
                .putExtra("name", "李四").putExtra("treate_card", "0001002")
                .putExtra("id_card", "330102198503152315").putExtra("new_card", "");
        UserTreateCardsUpdataActivity renew = Robolectric.buildActivity(UserTreateCardsUpdataActivity.class, intent).setup().get();
        Button code = (Button) renew.findViewById(R.id.user_config_num);
        // The code button is disabled on opening and enables only after 61 seconds of main-looper
        // time have passed.
        assertFalse(code.isEnabled());
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertTrue(code.isEnabled());
        code.performClick();
        // Clicking it asks the server for a new card number, which arrives asynchronously in
        // new_treate_card.
        waitUntil(() -> !text(renew, R.id.new_treate_card).isEmpty());
        String newCard = text(renew, R.id.new_treate_card);

        type(renew, R.id.user_ver, "x");
        assertEquals("验证码错误", toastAfter(() -> renew.findViewById(R.id.submit).performClick()));
        type(renew, R.id.user_ver, server.sentCode(PHONE));
        renew.findViewById(R.id.submit).performClick();
        waitUntil(renew::isFinishing);
        // A successful renewal finishes with result code 102 and the new number as new_card. A
        // fresh card list shows that number on the second card.
        assertEquals(102, shadowOf(renew).getResultCode());
        assertEquals(newCard, shadowOf(renew).getResultIntent().getStringExtra("new_card"));
        assertEquals(newCard, cell(rows(cards().get(), R.id.list_view, 2), 1, R.id.value_1));
    }

    /** The time the booking screen picks for doctor 1001 tomorrow: his first number with places left. */
    private static String firstFreeTime() {
        // ISO date for tomorrow, so doctor_id becomes 1001, a bar, then that date.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        Intent intent = new Intent(AppContext.getAppContext(), RegisterSubmitActivity.class)
                .putExtra("doctor_id", "1001|" + tomorrow).putExtra("clinic_date", tomorrow);
        RegisterSubmitActivity s = Robolectric.buildActivity(RegisterSubmitActivity.class, intent).setup().get();
        // The time field holds a colon only once the screen has chosen a time range.
        waitUntil(() -> text(s, R.id.register_submit_doctor_time).contains(":"));
        return text(s, R.id.register_submit_doctor_time);
    }

    @Test
    public void aCancelledBookingShowsAsCancelledAndFreesItsNumber() throws Exception {
        logIn(PHONE, PASS);
        // Ties the seed's second order to doctor 1001's slot 0 tomorrow. While that order stands,
        // the first free time is 08:30-09:00; once it is cancelled, 08:00-08:30 is free again.
        server.area("user").getJSONArray("orders").getJSONObject(1)
                .put("schedult_id", "1001|" + LocalDate.now().plusDays(1) + "|0");
        assertEquals("08:30-09:00", firstFreeTime());
        ActivityController<UserCenterActivity> center = Robolectric.buildActivity(UserCenterActivity.class).setup();
        center.get().findViewById(R.id.user_book_history).performClick();
        ActivityController<UserHistoryTreateCardActivity> pickCard = go(center);
        // The card picker shows its header message; tapping the first card opens that card's
        // booking history.
        assertEquals(View.VISIBLE, pickCard.get().findViewById(R.id.header_msg).getVisibility());
        fragmentRows(pickCard.get(), 2).performItemClick(null, 0, 0);

        ActivityController<UserRegisterHistoryActivity> history = go(pickCard);
        assertEquals("张三", text(history.get(), R.id.header_title));
        ListView orders = fragmentRows(history.get(), 2);
        assertEquals("李医生", cell(orders, 0, R.id.key));
        assertEquals("内科", cell(orders, 0, R.id.value));
        assertEquals("2026-12-21", cell(orders, 0, R.id.value_1));
        // register_img is hidden on the first, still-active order and shown on the second; after
        // the cancel below, the first row shows it too.
        assertEquals(View.INVISIBLE, orders.getAdapter().getView(0, null, orders).findViewById(R.id.register_img).getVisibility());
        assertEquals(View.VISIBLE, orders.getAdapter().getView(1, null, orders).findViewById(R.id.register_img).getVisibility());
        orders.performItemClick(null, 0, 0);

        UserRegisterDetailActivity detail = UserRegisterDetailActivity.class.cast(go(history).get());
        LinearListView info = (LinearListView) detail.findViewById(R.id.list_view);
        // The detail list is complete at seven rows. Row 2 holds the date with its weekday, row 4
        // the fee and row 6 the status.
        waitUntil(() -> info.getChildCount() == 7);
        assertEquals("2026-12-21 星期一", ((TextView) info.getChildAt(2).findViewById(R.id.value)).getText().toString());
        assertEquals("12.00元", ((TextView) info.getChildAt(4).findViewById(R.id.value)).getText().toString());
        // Cancelling asks for confirmation first; only the positive button sends the cancel, after
        // which the detail screen finishes.
        AlertDialog ask = dialogAfter(() -> detail.findViewById(R.id.submit).performClick());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(detail::isFinishing);
        back(history, detail);
        ListView reloaded = fragmentRows(history.get(), 2);
        assertEquals(View.VISIBLE, reloaded.getAdapter().getView(0, null, reloaded).findViewById(R.id.register_img).getVisibility());

        // Reopening order 4 directly shows it as cancelled and hides the cancel button, and the
        // slot counts as free again.
        Intent open = new Intent(AppContext.getAppContext(), UserRegisterDetailActivity.class).putExtra("id", "4");
        UserRegisterDetailActivity cancelled = Robolectric.buildActivity(UserRegisterDetailActivity.class, open).setup().get();
        LinearListView again = (LinearListView) cancelled.findViewById(R.id.list_view);
        waitUntil(() -> again.getChildCount() == 7);
        assertEquals("已取消", ((TextView) again.getChildAt(6).findViewById(R.id.value)).getText().toString());
        assertEquals(View.GONE, cancelled.findViewById(R.id.submit).getVisibility());
        assertEquals("08:00-08:30", firstFreeTime());
    }

    @Test
    public void theSwipeCardListListsTheCardsAndNeedsALogin() {
        // Without a login, opening the swipe list shows the 请先登录 toast; toastAfter catches it
        // during setup.
        assertEquals("请先登录", toastAfter(() -> Robolectric.buildActivity(UserTreateCards1Activity.class).setup()));
        logIn(PHONE, PASS);
        UserTreateCards1Activity a = Robolectric.buildActivity(UserTreateCards1Activity.class).setup().get();
        ListView list = rows(a, R.id.swipe_list, 2);
        assertEquals("李四", cell(list, 1, R.id.key));
    }
}
