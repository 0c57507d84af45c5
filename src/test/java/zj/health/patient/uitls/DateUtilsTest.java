/*
 * Checks DateUtils' weekday names and its date round trip; the Robolectric runner supplies the
 * resources that AppContext reads strings from.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void weekNamesTheDayAndFallsBackToMondayOnlyForUnreadableInput() {
        assertEquals(AppContext.getAppContext().getString(R.string.week_3), DateUtils.week("3"));
        // Text that cannot be read as a number falls back to Monday's name, but a number outside
        // the week, such as 8, gives null.
        assertEquals(AppContext.getAppContext().getString(R.string.week_1), DateUtils.week("x"));
        assertNull(DateUtils.week("8"));
    }

    @Test
    public void yearMonthDayReadsBackWhatItWritesAndRejectsOtherText() {
        // Parsing and then formatting a yyyy-MM-dd string gives the same text back; any other
        // layout parses to null.
        assertEquals("2014-03-09", DateUtils.yearMonthDay(DateUtils.yearMonthDay("2014-03-09")));
        assertNull(DateUtils.yearMonthDay("9.3.2014"));
    }
}
