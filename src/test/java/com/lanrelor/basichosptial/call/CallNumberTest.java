/*
 * Drives the queue-number screen from the home screen through the registration notice and checks
 * each ViewPager tab's list against the test server's data, including one edit made to that data
 * before a tab loads.
 */
package com.lanrelor.basichosptial.call;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.activitys.HomeActivity;

public class CallNumberTest extends ServerTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Selects a tab and returns its fragment once its list has rows; the pager adapter tags each
     * fragment "android:switcher:" plus pager id and position, and executePendingTransactions
     * makes it findable at once.
     */
    private static CallNumberListFragment tab(CallNumberListActivity a, int page) {
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(page);
        a.getSupportFragmentManager().executePendingTransactions();
        CallNumberListFragment f = (CallNumberListFragment) a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
        waitUntil(() -> f.getListAdapter() != null && f.getListAdapter().getCount() > 0);
        return f;
    }

    @Test
    public void eachTabListsItsQueuesWithTheCurrentNumber() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_1).performClick();
        RegisterNoteActivity note = next(home);
        note.findViewById(R.id.register_note_submit_2).performClick();
        CallNumberListActivity calls = next(note);
        String[] titles = calls.getResources().getStringArray(R.array.call_number_text);
        ViewPager pager = (ViewPager) calls.findViewById(R.id.pager);
        // One tab per entry of the call_number_text array, titled by it.
        assertEquals(titles.length, pager.getAdapter().getCount());
        assertEquals(titles[2], pager.getAdapter().getPageTitle(2));

        CallNumberListFragment clinics = tab(calls, 0);
        assertEquals(3, clinics.getListAdapter().getCount());
        View row = clinics.getListAdapter().getView(0, null, clinics.getListView());
        assertEquals("内科一诊室", text(row, R.id.call_number_depart));
        // The row's number is the tip_register_number format filled with the queue number, here
        // "12".
        assertEquals(calls.getString(R.string.tip_register_number, "12"), text(row, R.id.call_number_text));

        // Changes the first queue of the third group in the server's data before tab 2 is shown;
        // the "34" on screen proves that tab fetches after being selected rather than reusing an
        // earlier result.
        server.area("report").getJSONArray("call").getJSONArray(2).getJSONObject(0).put("queue_no", "34");
        CallNumberListFragment pharmacy = tab(calls, 2);
        row = pharmacy.getListAdapter().getView(0, null, pharmacy.getListView());
        assertEquals("门诊西药房", text(row, R.id.call_number_depart));
        assertEquals(calls.getString(R.string.tip_register_number, "34"), text(row, R.id.call_number_text));
    }
}
