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

    static ListFragment shown(FragmentActivity a) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        return (ListFragment) f;
    }

    /** Waits for the list in list_container to hold `count` rows. */
    static ListAdapter rows(FragmentActivity a, int count) {
        waitUntil(() -> shown(a) != null && shown(a).getListAdapter() != null
                && shown(a).getListAdapter().getCount() == count);
        return shown(a).getListAdapter();
    }

    static void tap(FragmentActivity a, int row) {
        ListView list = shown(a).getListView();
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
            list.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Opens the screen, taps row `row` of its list and returns the text of every detail row. */
    private static String[] detail(Class<? extends FragmentActivity> screen, int count, int row, int rows) {
        FragmentActivity a = Robolectric.buildActivity(screen).setup().get();
        rows(a, count);
        tap(a, row);
        waitUntil(() -> shown(a) instanceof DetailFragment);
        ListAdapter adapter = rows(a, rows);
        String[] texts = new String[rows];
        for (int i = 0; i < rows; i++) {
            texts[i] = ((DetailModel) adapter.getItem(i)).text;
        }
        return texts;
    }

    @Test
    public void diseaseListOpensItsDetail() {
        String[] texts = detail(DiseaseCategroyListActivity.class, 4, 1, 12);
        assertEquals("糖尿病", texts[1]);
        assertEquals("多饮、多尿、多食和体重下降。", texts[5]);
    }

    @Test
    public void medicineListOpensItsDetailThroughTheDrugTask() {
        String[] texts = detail(MedicineCategroyListActivity.class, 4, 0, 16);
        assertEquals("阿莫西林胶囊", texts[1]);
        assertEquals("药品分类", texts[2]);
        assertEquals("处方药", texts[3]);
        assertEquals("青霉素过敏者禁用。", texts[11]);
    }

    @Test
    public void firstAidListOpensItsDetail() {
        String[] texts = detail(FristAidFristListActivity.class, 4, 2, 8);
        assertEquals("鼻出血", texts[1]);
    }

    @Test
    public void labTestListOpensItsDetail() {
        String[] texts = detail(AssayCategoryActivity.class, 5, 2, 8);
        assertEquals("空腹血糖(GLU)", texts[1]);
        assertEquals("3.9～6.1 mmol/L", texts[3]);
    }

    @Test
    public void rowsShowTheEntryNamesAndTitleRowsDifferFromContentRows() {
        FragmentActivity a = Robolectric.buildActivity(FristAidFristListActivity.class).setup().get();
        rows(a, 4);
        ListView list = shown(a).getListView();
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_single_key_text);
        assertEquals("烧烫伤", row.getText().toString());
        tap(a, 0);
        waitUntil(() -> shown(a) instanceof DetailFragment);
        ListAdapter adapter = rows(a, 8);
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
    }

    @Test
    public void aMissingEntryToastsTheServersMessageAndEndsLoading() {
        FragmentActivity a = Robolectric.buildActivity(DiseaseCategroyListActivity.class).setup().get();
        rows(a, 4);
        server.area("health").optJSONArray("diseases").remove(3);
        tap(a, 3);
        waitUntil(() -> "没有找到该条目".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        TextView empty = shown(a).getView().findViewById(android.R.id.empty);
        assertEquals(a.getString(R.string.detail_nodata), empty.getText().toString());
        assertTrue(shown(a) instanceof DetailFragment);
    }
}
