/*
 * Checks the health tools' input rules and results: body-mass bands, due date, the hepatitis B
 * marker table and smoking days. Each screen is filled through its views. submit then clicks
 * R.id.submit and returns either the "result" extra of the activity started or, when none started,
 * the latest toast prefixed "toast:", so one column of a case table holds both outcomes. shown
 * instead follows the started activity through next and reads the text its tool_result_tv
 * displays; it is used for flows opened from ToolListActivity. Screens are reused across cases, so
 * each case sets every field it relies on.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.yaming.widget.date.WheelDatePicker;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.activitys.healthpedia.tools.ToolBMIActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolChildbrithActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolHeptitesbActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolSmokeActivity;

public class ToolsTest extends ServerTestBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Submits; the result text handed to ToolResultActivity, or "toast:" and the toast shown. */
    private static String submit(Activity a) {
        // Clears toasts from earlier cases so a case that starts nothing cannot report an old
        // message; with no toast at all the result reads "toast:null".
        ShadowToast.reset();
        a.findViewById(R.id.submit).performClick();
        // Removes the intent from the queue, so the next submit sees only its own start.
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? "toast:" + ShadowToast.getTextOfLatestToast() : intent.getStringExtra("result");
    }

    private static String toast(Activity a, int res) {
        return "toast:" + a.getString(res);
    }

    private static String shown(Activity from) {
        return ((TextView) next(from).findViewById(R.id.tool_result_tv)).getText().toString();
    }

    private static <T extends Activity> T open(Activity menu, int button) {
        menu.findViewById(button).performClick();
        return next(menu);
    }

    @Test
    public void bmiFromMenuShowsTheBand() {
        ToolListActivity menu = Robolectric.buildActivity(ToolListActivity.class).setup().get();
        ToolBMIActivity a = open(menu, R.id.tool_btn_bmi);
        type(a, R.id.tool_bmi_edt_high, "170");
        type(a, R.id.tool_bmi_edt_weight, "65");
        a.findViewById(R.id.submit).performClick();
        // Opened from the menu, height 170 and weight 65 land in result_2.
        assertEquals(a.getString(R.string.tool_bmi_result_2), shown(a));
    }

    @Test
    public void theResultKeepsItsTextWhenRecreated() {
        ToolBMIActivity a = Robolectric.buildActivity(ToolBMIActivity.class).setup().get();
        type(a, R.id.tool_bmi_edt_high, "170");
        type(a, R.id.tool_bmi_edt_weight, "65");
        a.findViewById(R.id.submit).performClick();
        // The result screen is rebuilt and still shows the band it was started with.
        TextView result = nextRecreated(a).findViewById(R.id.tool_result_tv);
        assertEquals(a.getString(R.string.tool_bmi_result_2), result.getText().toString());
    }

    @Test
    public void bmiChecksItsFieldsAndBands() {
        ToolBMIActivity a = Robolectric.buildActivity(ToolBMIActivity.class).setup().get();
        // Limits are pinned from both sides: heights 99 and 251 and weights 29 and 121 are
        // refused, while 100, 250, 30 and 120 pass. "." gives the same input_wrong toast, and each
        // empty field has its own toast. Of the valid pairs, 200/96 and 250/120 give result_2,
        // 170/75 result_3 and 100/30 result_4.
        String[][] cases = {
                {"", "60", toast(a, R.string.tool_bmi_input_nohigh)},
                {"170", "", toast(a, R.string.tool_bmi_input_noweight)},
                {"99", "60", toast(a, R.string.tool_bmi_input_wrong)},
                {"251", "60", toast(a, R.string.tool_bmi_input_wrong)},
                {"170", "29", toast(a, R.string.tool_bmi_input_wrong)},
                {"170", "121", toast(a, R.string.tool_bmi_input_wrong)},
                {".", "60", toast(a, R.string.tool_bmi_input_wrong)},
                {"170", "50", a.getString(R.string.tool_bmi_result_1)},
                {"100", "30", a.getString(R.string.tool_bmi_result_4)},
                {"200", "96", a.getString(R.string.tool_bmi_result_2)},
                {"170", "75", a.getString(R.string.tool_bmi_result_3)},
                {"250", "120", a.getString(R.string.tool_bmi_result_2)},
        };
        for (String[] c : cases) {
            type(a, R.id.tool_bmi_edt_high, c[0]);
            type(a, R.id.tool_bmi_edt_weight, c[1]);
            // The failure message names the case as height/weight.
            assertEquals(c[0] + "/" + c[1], c[2], submit(a));
        }
    }

    private static void pick(Activity a, int year, int month, int day) {
        // The picker's first three children are the year, month and day pickers; months are
        // 1-based, which is why callers add 1 to Calendar.MONTH.
        WheelDatePicker picker = a.findViewById(R.id.vaccine_wheel_date_picker);
        ((NumberPicker) picker.getChildAt(0)).setValue(year);
        ((NumberPicker) picker.getChildAt(1)).setValue(month);
        ((NumberPicker) picker.getChildAt(2)).setValue(day);
    }

    @Test
    public void dueDateFromMenuIs280DaysLater() {
        ToolListActivity menu = Robolectric.buildActivity(ToolListActivity.class).setup().get();
        ToolChildbrithActivity a = open(menu, R.id.tool_btn_childbrith);
        pick(a, 2014, 1, 1);
        a.findViewById(R.id.submit).performClick();
        // 1 January 2014 is day 1, and adding 280 gives day 281 of a non-leap year, which is 8
        // October, shown as yyyy-MM-dd.
        assertEquals("2014-10-08", shown(a));
    }

    @Test
    public void dueDateRefusesAFutureDayButTakesToday() {
        ToolChildbrithActivity a = Robolectric.buildActivity(ToolChildbrithActivity.class).setup().get();
        Calendar c = Calendar.getInstance();
        // Tomorrow is refused with input_wrong; the same Calendar is then stepped back to today,
        // which is accepted.
        c.add(Calendar.DAY_OF_YEAR, 1);
        pick(a, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(toast(a, R.string.tool_childbrith_input_wrong), submit(a));
        c.add(Calendar.DAY_OF_YEAR, -1);
        pick(a, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // The expected date is today plus 280 days, formatted by %tF in the same yyyy-MM-dd form.
        c.add(Calendar.DAY_OF_YEAR, 280);
        assertEquals(String.format("%tF", c), submit(a));
    }

    /**
     * markers applies character i of its pattern to GROUPS[i], so this order fixes which marker
     * each position means.
     */
    private static final int[] GROUPS = {R.id.tool_heptitesb_rg_a, R.id.tool_heptitesb_rg_b, R.id.tool_heptitesb_rg_c,
            R.id.tool_heptitesb_rg_d, R.id.tool_heptitesb_rg_e};

    /** Checks each marker's first (negative, 'L') or second (positive, 'R') button. */
    private static void markers(Activity a, String lr) {
        for (int i = 0; i < 5; i++) {
            RadioGroup g = a.findViewById(GROUPS[i]);
            ((RadioButton) g.getChildAt(lr.charAt(i) == 'L' ? 0 : 1)).setChecked(true);
        }
    }

    @Test
    public void hepatitisFromMenuReadsTheMarkers() {
        ToolListActivity menu = Robolectric.buildActivity(ToolListActivity.class).setup().get();
        ToolHeptitesbActivity a = open(menu, R.id.tool_btn_septitesB);
        markers(a, "RLRLR");
        a.findViewById(R.id.submit).performClick();
        // RLRLR gives entry 13, the same entry the table test expects for it.
        assertEquals(a.getResources().getStringArray(R.array.tool_heptitesb_result)[13], shown(a));
    }

    @Test
    public void hepatitisTableAndFallback() {
        ToolHeptitesbActivity a = Robolectric.buildActivity(ToolHeptitesbActivity.class).setup().get();
        String[] texts = a.getResources().getStringArray(R.array.tool_heptitesb_result);
        // With no button checked yet, the result is entry 0.
        assertEquals(texts[0], submit(a));
        String[] combos = {"LLLLL", "LLLLR", "LLLRR", "RLLLR", "LRLLR", "RLLLL", "RLLRL", "RLRRR", "RRLLL", "LLRLL",
                "LRLLL", "LRLRR", "RLLRR", "RLRLR", "RRLLR", "RRLRL", "RRRLR", "LLRLR", "LLRRR", "LRLRL", "LLLRL",
                "LRRLR", "RLRLL", "RRRRR", "LLRRL"};
        // index[i] is the expected entry for combos[i]. RRLLR shares 8 with RRLLL, and LRRLR
        // shares 15 with RRLRL. RRRRR and LLRRL fall back to 0 like LLLLL, and only RLRLL reaches
        // 14.
        int[] index = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 8, 15, 16, 17, 18, 19, 20, 15, 14, 0, 0};
        for (int i = 0; i < combos.length; i++) {
            markers(a, combos[i]);
            assertEquals(combos[i], texts[index[i]], submit(a));
        }
    }

    @Test
    public void smokeFromMenuGivesDaysLost() {
        ToolListActivity menu = Robolectric.buildActivity(ToolListActivity.class).setup().get();
        ToolSmokeActivity a = open(menu, R.id.tool_btn_smoke);
        type(a, R.id.tool_smoke_edt_time, "10");
        type(a, R.id.tool_smoke_edt_acount, "20");
        // The n button is chosen before submitting; with 10 and 20 the days start 354.86.
        a.findViewById(R.id.tool_smoke_ra_n).performClick();
        a.findViewById(R.id.submit).performClick();
        String text = shown(a);
        String head = a.getString(R.string.tool_smoke_result_title_1) + a.getString(R.string.tool_smoke_result_title_2);
        // The text is title_1 + title_2, then the number, with title_3 at the end.
        assertTrue(text, text.startsWith(head + "354.86"));
        assertTrue(text, text.endsWith(a.getString(R.string.tool_smoke_result_title_3)));
    }

    @Test
    public void smokeChecksItsFieldsAndTarLevels() {
        ToolSmokeActivity a = Robolectric.buildActivity(ToolSmokeActivity.class).setup().get();
        // Time 91 and -1 both give wrongtime; count -1 and 61 give two different messages; "."
        // gives input_wrong.
        String[][] cases = {
                {"", "10", toast(a, R.string.tool_smoke_input_notime)},
                {"10", "", toast(a, R.string.tool_smoke_input_noacount)},
                {"91", "10", toast(a, R.string.tool_smoke_input_wrongtime)},
                {"-1", "10", toast(a, R.string.tool_smoke_input_wrongtime)},
                {"10", "-1", toast(a, R.string.tool_smoke_input_wrongacount_1)},
                {"10", "61", toast(a, R.string.tool_smoke_input_wrongacount_2)},
                {".", "10", toast(a, R.string.tool_smoke_input_wrong)},
        };
        for (String[] c : cases) {
            type(a, R.id.tool_smoke_edt_time, c[0]);
            type(a, R.id.tool_smoke_edt_acount, c[1]);
            assertEquals(c[0] + "/" + c[1], c[2], submit(a));
        }
        type(a, R.id.tool_smoke_edt_time, "24");
        type(a, R.id.tool_smoke_edt_acount, "60");
        String head = a.getString(R.string.tool_smoke_result_title_1) + a.getString(R.string.tool_smoke_result_title_2);
        // No tar button has been clicked yet in this test, and 24 with 60 gives 365.0.
        assertTrue(submit(a).startsWith(head + "365.0"));
        int[] buttons = {R.id.tool_smoke_ra_h, R.id.tool_smoke_ra_n, R.id.tool_smoke_ra_l};
        // With the same inputs, the h, n and l buttons give 11, 7 and 5 times that 365.0.
        String[] days = {"4015.0", "2555.0", "1825.0"};
        for (int i = 0; i < 3; i++) {
            a.findViewById(buttons[i]).performClick();
            assertTrue(days[i], submit(a).startsWith(head + days[i]));
        }
    }
}
