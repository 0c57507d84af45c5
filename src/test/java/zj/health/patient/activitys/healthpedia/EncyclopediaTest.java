/*
 * Drives the health encyclopedia screens against the server set up by ServerTestBase. It covers
 * the home menu leading to each category screen, a category list leading into an entry's detail
 * and back, and the path where the server no longer has an entry. The helpers shown, rows and tap
 * all work on the ListFragment hosted in list_container, so they fit any FragmentActivity that
 * hosts its list there; VaccineTest reuses them. Lists fill only after the server answers, so rows
 * must be awaited before shown's adapter is read.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.model.DetailModel;

public class EncyclopediaTest extends ServerTestBase {

    /**
     * Returns null until a fragment sits in list_container; the cast fails if the hosted fragment
     * is not a ListFragment.
     */
    static ListFragment shown(FragmentActivity a) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        return (ListFragment) f;
    }

    /** Waits for the list in list_container to hold `count` rows. */
    static ListAdapter rows(FragmentActivity a, int count) {
        // Calls shown(a) again on every poll because the detail step swaps in another fragment,
        // and the null checks let it wait until the fragment and adapter exist.
        waitUntil(() -> shown(a) != null && shown(a).getListAdapter() != null
                && shown(a).getListAdapter().getCount() == count);
        return shown(a).getListAdapter();
    }

    static void tap(FragmentActivity a, int row) {
        ListView list = shown(a).getListView();
        // Passes no row view and reuses the position as the id, which is enough to reach the
        // list's item-click handling.
        list.performItemClick(null, row, row);
    }

    @Test
    public void healthMenuFromHomeOpensEachScreenByRow() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_8).performClick();
        HealthCategoryActivity menu = next(home);
        ListView list = menu.findViewById(R.id.list_view);
        Class<?>[] screens = {DiseaseCategroyListActivity.class, MedicineCategroyListActivity.class,
                FristAidFristListActivity.class, AssayCategoryActivity.class, ToolListActivity.class,
                VaccineActivity.class};
        assertEquals(screens.length, list.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // screen its own click started: row i must start screens[i].
            list.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Opens the screen, checks its first row's text, taps row `row` and returns the text of every detail row. */
    private static String[] detail(Class<? extends FragmentActivity> screen, int count, String first, int row, int rows) {
        FragmentActivity a = Robolectric.buildActivity(screen).setup().get();
        rows(a, count);
        ListView list = shown(a).getListView();
        TextView key = list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_single_key_text);
        assertEquals(first, key.getText().toString());
        tap(a, row);
        // The tap replaces the list with a DetailFragment in the same container, so the next rows
        // call counts detail rows.
        waitUntil(() -> shown(a) instanceof DetailFragment);
        ListAdapter adapter = rows(a, rows);
        String[] texts = new String[rows];
        for (int i = 0; i < rows; i++) {
            texts[i] = ((DetailModel) adapter.getItem(i)).text;
            // Even rows are view type 0 and odd rows type 1, matching the pairs callers read, such
            // as texts[2] and texts[3] in the disease case.
            assertEquals(i % 2, adapter.getItemViewType(i));
        }
        // Back must bring the list back with its original count, and rows waits for that.
        a.onBackPressed();
        rows(a, count);
        return texts;
    }

    @Test
    public void eachEncyclopediaListsItsEntriesAndATapShowsTheEntry() {
        String[] texts = detail(DiseaseCategroyListActivity.class, 4, "高血压", 1, 10);
        assertEquals("症状", texts[2]);
        assertEquals("多饮、多尿、多食和体重下降。", texts[3]);
        texts = detail(MedicineCategroyListActivity.class, 4, "阿莫西林胶囊", 0, 16);
        assertEquals("阿莫西林胶囊", texts[1]);
        assertEquals("药品分类", texts[2]);
        assertEquals("处方药", texts[3]);
        assertEquals("青霉素过敏者禁用。", texts[11]);
        texts = detail(FristAidFristListActivity.class, 4, "烧烫伤", 2, 6);
        assertEquals("急救措施", texts[2]);
        assertEquals("身体前倾，用手指捏紧双侧鼻翼10至15分钟，可冷敷鼻梁。", texts[3]);
        texts = detail(AssayCategoryActivity.class, 5, "白细胞计数(WBC)", 2, 6);
        assertEquals("正常参考值", texts[0]);
        assertEquals("3.9～6.1 mmol/L", texts[1]);
    }

    @Test
    public void aMissingEntryToastsTheServersMessageAndEndsLoading() {
        FragmentActivity a = Robolectric.buildActivity(DiseaseCategroyListActivity.class).setup().get();
        rows(a, 4);
        // The fourth disease is removed only after the list shows 4 rows, so row 3 is still
        // tappable but its detail finds nothing.
        server.area("health").optJSONArray("diseases").remove(3);
        tap(a, 3);
        // String.valueOf turns "no toast yet" into "null", so the comparison keeps waiting instead
        // of throwing.
        waitUntil(() -> "没有找到该条目".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        TextView empty = shown(a).getView().findViewById(android.R.id.empty);
        assertEquals(a.getString(R.string.list_no_data), empty.getText().toString());
        // On failure the DetailFragment stays, showing list_no_data in its empty view rather than
        // the list coming back.
        assertTrue(shown(a) instanceof DetailFragment);
    }
}
