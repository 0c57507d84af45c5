/*
 * Walks the hospital doctor screens: home to departments, a department's doctors, one doctor's
 * detail, keyword search with a second keyword on the same screen, empty results, and recreation.
 * shown, rows and empty poll the ListFragment in list_container because every list fills after the
 * server answers. empty also waits for the empty view's text before asserting that the adapter has
 * no rows. search types into the calling screen's search box, clicks search and returns the
 * DoctorSearchActivity that next gives.
 */
package zj.health.patient.activitys.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.Robolectric;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorListActivity;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchActivity;
import zj.health.patient.model.ListItemDepart;
import zj.health.patient.model.ListItemDoctor;

public class DoctorTest extends ServerTestBase {

    /**
     * Null until a fragment is placed; the cast fails for any fragment that is not a ListFragment.
     */
    static ListFragment shown(FragmentActivity a) {
        return (ListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    static ListAdapter rows(FragmentActivity a, int count) {
        waitUntil(() -> shown(a) != null && shown(a).getListAdapter() != null
                && shown(a).getListAdapter().getCount() == count);
        return shown(a).getListAdapter();
    }

    /** Waits until the hosted list has loaded nothing and says `text`. */
    static void empty(FragmentActivity a, int text) {
        // getView is checked first because the empty view can only be looked up once the fragment
        // has a view.
        waitUntil(() -> shown(a) != null && shown(a).getView() != null
                && a.getString(text).equals(((TextView) shown(a).getView().findViewById(android.R.id.empty))
                        .getText().toString()));
        // Both must hold: the expected message and an adapter with no rows.
        assertEquals(0, shown(a).getListAdapter().getCount());
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static DoctorSearchActivity search(FragmentActivity from, String keyword) {
        ((EditText) from.findViewById(R.id.search_text)).setText(keyword);
        from.findViewById(R.id.search_button).performClick();
        return next(from);
    }

    @Test
    public void departmentThenItsDoctorsThenTheDoctorsDetail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // home_item_5 leads to the department list, which loads 5 rows.
        home.findViewById(R.id.home_item_5).performClick();
        DepartmentListActivity departs = next(home);
        ListAdapter adapter = rows(departs, 5);
        assertEquals("妇科", ((ListItemDepart) adapter.getItem(0)).name);
        shown(departs).getListView().performItemClick(null, 0, 0);
        DoctorListActivity doctors = next(departs);
        // The first department reaches the doctor list as class_id 101, and its name becomes the
        // header title.
        assertEquals(101L, doctors.getIntent().getLongExtra("class_id", 0));
        assertEquals("妇科", text(doctors, R.id.header_title));
        adapter = rows(doctors, 2);
        assertEquals("吴敏", ((ListItemDoctor) adapter.getItem(1)).name);
        shown(doctors).getListView().performItemClick(null, 0, 0);
        DoctorDetailActivity detail = next(doctors);
        // Doctor row 0 opens the detail with class_id 2001.
        assertEquals(2001L, detail.getIntent().getLongExtra("class_id", 0));
        // The fields fill after the detail loads, so the name is awaited before the rest are read.
        waitUntil(() -> "周丽华".equals(text(detail, R.id.doctor_detail_name)));
        assertEquals("主任医师", text(detail, R.id.doctor_detail_position));
        assertEquals("子宫肌瘤、卵巢囊肿的微创治疗", text(detail, R.id.doctor_detail_good_at));
        assertEquals("周一上午，周四下午", text(detail, R.id.doctor_detail_out_patient_time));
        assertEquals("门诊楼二楼妇科诊区", text(detail, R.id.doctor_detail_out_patient_place));
        assertEquals("12元", text(detail, R.id.doctor_detail_out_patient_fee));
        ImageView photo = (ImageView) detail.findViewById(R.id.doctor_detail_photo);
        // the photo decoded from the bytes the server sent has replaced the placeholder
        waitUntil(() -> shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getCreatedFromBytes() != null);
        // Once loaded, the loading view is gone and the scroll view is shown.
        assertEquals(View.GONE, detail.findViewById(R.id.doctor_detail_loading).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.doctor_detail_scroll).getVisibility());
    }

    @Test
    public void searchByKeywordThenANewKeywordRefreshesInPlace() {
        DepartmentListActivity departs = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        DoctorSearchActivity found = search(departs, "乳腺");
        assertEquals("金晓燕", ((ListItemDoctor) rows(found, 1).getItem(0)).name);
        // Kept to show that the second keyword refreshes this same fragment instead of replacing
        // it.
        ListFragment fragment = shown(found);

        ((EditText) found.findViewById(R.id.search_text)).setText("主任医师");
        found.findViewById(R.id.search_button).performClick();
        ListAdapter adapter = rows(found, 4);
        assertEquals(fragment, shown(found));
        assertEquals("周丽华", ((ListItemDoctor) adapter.getItem(0)).name);
        shown(found).getListView().performItemClick(null, 2, 2);
        Intent intent = shadowOf(found).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Row 2 of the second result set goes to detail with id 2003 and its name as class_name.
        assertEquals(2003L, intent.getLongExtra("class_id", 0));
        assertEquals("陈静", intent.getStringExtra("class_name"));
    }

    @Test
    public void aSearchWithNoResultAndADepartmentWithoutDoctorsSayNothingWasFound() {
        DepartmentListActivity departs = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        DoctorSearchActivity found = search(departs, "骨科");
        // A keyword with no match leaves the search list empty with doctor_search_nodata.
        empty(found, R.string.doctor_search_nodata);

        // The department list behind the search screen is still loaded, so its fifth row can be
        // tapped.
        rows(departs, 5);
        shown(departs).getListView().performItemClick(null, 4, 4);
        DoctorListActivity doctors = next(departs);
        assertEquals("生殖医学科", text(doctors, R.id.header_title));
        empty(doctors, R.string.doctor_list_nodata);
        // Showing an empty doctor list starts no other screen.
        assertNull(shadowOf(doctors).getNextStartedActivity());
    }

    @Test
    public void doctorScreensKeepTheirDepartmentDoctorAndKeywordWhenRecreated() {
        DepartmentListActivity departs = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
        rows(departs, 5);
        shown(departs).getListView().performItemClick(null, 0, 0);
        // Each screen is recreated before it is checked, so titles and rows must survive
        // recreation.
        DoctorListActivity doctors = nextRecreated(departs);
        assertEquals("妇科", text(doctors, R.id.header_title));
        assertEquals("吴敏", ((ListItemDoctor) rows(doctors, 2).getItem(1)).name);
        shown(doctors).getListView().performItemClick(null, 0, 0);
        DoctorDetailActivity detail = nextRecreated(doctors);
        // The header title is checked at once, while the detail name is waited for.
        assertEquals("周丽华", text(detail, R.id.header_title));
        waitUntil(() -> "周丽华".equals(text(detail, R.id.doctor_detail_name)));

        ((EditText) departs.findViewById(R.id.search_text)).setText("乳腺");
        departs.findViewById(R.id.search_button).performClick();
        DoctorSearchActivity found = nextRecreated(departs);
        assertEquals("金晓燕", ((ListItemDoctor) rows(found, 1).getItem(0)).name);
        ((EditText) found.findViewById(R.id.search_text)).setText("主任医师");
        found.findViewById(R.id.search_button).performClick();
        assertEquals("周丽华", ((ListItemDoctor) rows(found, 4).getItem(0)).name);
    }
}
