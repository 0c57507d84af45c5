/*
 * Covers the vaccine screens: the schedule due now or in full for a birth date, paging through the
 * full list, keyword search and a repeat search on the search screen, the notes page, and state
 * kept when screens are recreated. Lists are read with EncyclopediaTest's shown, rows and tap,
 * since the list, search and detail screens also host a ListFragment in list_container.
 * bornMonthsAgo fills the birth-date picker, after which vaccine_now or vaccine_all starts
 * VaccineListActivity with a numeric "scope" extra.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.healthpedia.EncyclopediaTest.rows;
import static zj.health.patient.activitys.healthpedia.EncyclopediaTest.tap;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.yaming.widget.date.WheelDatePicker;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineSearchActivity;
import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemVaccineModel;

public class VaccineTest extends ServerTestBase {

    /** The vaccine screen with the birth date set `months` months before today (negative: after). */
    private static VaccineActivity bornMonthsAgo(int months) {
        VaccineActivity a = Robolectric.buildActivity(VaccineActivity.class).setup().get();
        Calendar c = Calendar.getInstance();
        // Calendar.add moves today by whole months, clamping the day to the target month's last
        // day when needed; a negative argument moves the date forward.
        c.add(Calendar.MONTH, -months);
        WheelDatePicker picker = a.findViewById(R.id.vaccine_wheel_date_picker);
        ((NumberPicker) picker.getChildAt(0)).setValue(c.get(Calendar.YEAR));
        ((NumberPicker) picker.getChildAt(1)).setValue(c.get(Calendar.MONTH) + 1);
        ((NumberPicker) picker.getChildAt(2)).setValue(c.get(Calendar.DAY_OF_MONTH));
        return a;
    }

    private static String name(ListAdapter adapter, int row) {
        return ((ListItemVaccineModel) adapter.getItem(row)).name;
    }

    private static void scrollToEnd(VaccineListActivity a) {
        ListView list = EncyclopediaTest.shown(a).getListView();
        int count = list.getAdapter().getCount();
        ((AbsListView.OnScrollListener) EncyclopediaTest.shown(a)).onScroll(list, 0, count, count);
    }

    @Test
    public void dueNowForABabyOfTwoMonthsThenTheVaccinesDetail() {
        VaccineActivity a = bornMonthsAgo(2);
        a.findViewById(R.id.vaccine_now).performClick();
        VaccineListActivity list = next(a);
        // Two months of age produces scope 3 and six rows due.
        assertEquals(3L, list.getIntent().getLongExtra("scope", 0));
        ListAdapter adapter = rows(list, 6);
        assertEquals("脊灰疫苗", name(adapter, 0));
        assertEquals("2月龄 第1剂", ((ListItemVaccineModel) adapter.getItem(0)).time);
        assertEquals("百白破疫苗", name(adapter, 5));
        // Row 2 opens VaccineDetailActivity with class_id 4, whose detail has 16 rows.
        tap(list, 2);
        VaccineDetailActivity detail = next(list);
        assertEquals(4L, detail.getIntent().getLongExtra("class_id", 0));
        ListAdapter rows = rows(detail, 16);
        assertEquals("百白破疫苗", ((DetailModel) rows.getItem(1)).text);
        assertEquals("4剂", ((DetailModel) rows.getItem(11)).text);
    }

    @Test
    public void allListsTheWholeScheduleAndAFutureBirthDateIsRefused() {
        VaccineActivity a = bornMonthsAgo(0);
        a.findViewById(R.id.vaccine_all).performClick();
        VaccineListActivity list = next(a);
        // The full schedule uses scope 216 and arrives in pages: 10 rows, 20 after the first
        // scroll and 22 after the second.
        assertEquals(216L, list.getIntent().getLongExtra("scope", 0));
        ListAdapter adapter = rows(list, 10);
        assertEquals("乙肝疫苗", name(adapter, 0));
        scrollToEnd(list);
        rows(list, 20);
        scrollToEnd(list);
        assertEquals("白破疫苗", name(rows(list, 22), 21));

        // A birth date one month ahead still opens the list screen, which then toasts and loads no
        // rows.
        VaccineActivity later = bornMonthsAgo(-1);
        later.findViewById(R.id.vaccine_now).performClick();
        VaccineListActivity none = next(later);
        waitUntil(() -> "出生日期不能晚于今天".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // rows(none, 0) waits for an adapter that exists and is empty.
        assertEquals(0, rows(none, 0).getCount());
    }

    @Test
    public void searchByKeywordThenSearchAgainInPlace() {
        VaccineActivity a = Robolectric.buildActivity(VaccineActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.search_text)).setText("肝");
        a.findViewById(R.id.search_button).performClick();
        VaccineSearchActivity search = next(a);
        assertEquals("肝", search.getIntent().getStringExtra("keyword"));
        ListAdapter adapter = rows(search, 2);
        assertEquals("甲肝减毒活疫苗", name(adapter, 1));

        ((EditText) search.findViewById(R.id.search_text)).setText("流脑");
        // The second keyword reloads the same search screen's list.
        search.findViewById(R.id.search_button).performClick();
        adapter = rows(search, 2);
        assertEquals("A群流脑多糖疫苗", name(adapter, 0));
        tap(search, 1);
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(VaccineDetailActivity.class.getName(), intent.getComponent().getClassName());
        // A search row passes its id and name to the detail screen as class_id and class_name.
        assertEquals(8L, intent.getLongExtra("class_id", 0));
        assertEquals("A群C群流脑多糖疫苗", intent.getStringExtra("class_name"));
    }

    @Test
    public void emptySearchShowsTheTipAndTheNoteButtonOpensTheNotes() {
        VaccineActivity a = Robolectric.buildActivity(VaccineActivity.class).setup().get();
        // An empty keyword only toasts vaccine_search_tip and starts nothing.
        a.findViewById(R.id.search_button).performClick();
        assertEquals(a.getString(R.string.vaccine_search_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.header_right_small).performClick();
        VaccineAboutActivity notes = next(a);
        ListView list = notes.findViewById(R.id.list_view);
        // The notes page is a plain ListView of 8 DetailModel rows, not a hosted fragment.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("接种前", ((DetailModel) list.getAdapter().getItem(0)).text);
    }

    @Test
    public void vaccineScreensKeepTheirScopeVaccineAndKeywordWhenRecreated() {
        VaccineActivity a = bornMonthsAgo(2);
        a.findViewById(R.id.vaccine_now).performClick();
        // Every screen here is recreated before it is checked, so these checks pass only if scope,
        // vaccine and keyword survive that.
        VaccineListActivity list = nextRecreated(a);
        assertEquals("脊灰疫苗", name(rows(list, 6), 0));
        tap(list, 2);
        VaccineDetailActivity detail = nextRecreated(list);
        assertEquals("百白破疫苗", ((TextView) detail.findViewById(R.id.header_title)).getText().toString());
        assertEquals("百白破疫苗", ((DetailModel) rows(detail, 16).getItem(1)).text);

        ((EditText) a.findViewById(R.id.search_text)).setText("肝");
        a.findViewById(R.id.search_button).performClick();
        VaccineSearchActivity search = nextRecreated(a);
        assertEquals("甲肝减毒活疫苗", name(rows(search, 2), 1));
        ((EditText) search.findViewById(R.id.search_text)).setText("流脑");
        search.findViewById(R.id.search_button).performClick();
        assertEquals("A群流脑多糖疫苗", name(rows(search, 2), 0));
    }
}
