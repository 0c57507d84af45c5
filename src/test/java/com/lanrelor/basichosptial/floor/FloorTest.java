package com.lanrelor.basichosptial.floor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.AppContext;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;

/**
 * Checks the hospital map: a tap inside a building's area opens that building's floor list, a tap
 * elsewhere opens nothing, and the floor list keeps its building across recreation and stays empty
 * for a building without floors. Taps are given in the map's own 320 x 568 space and converted to
 * view pixels.
 */
public class FloorTest extends ServerTestBase {

    /** Taps the map image at (x, y) of its 320 x 568 map space. */
    private static void tapMap(HospitalViewActivity map, float x, float y) {
        ImageView image = (ImageView) map.findViewById(R.id.hospital_view_image);
        Drawable d = image.getDrawable();
        // Mapping the drawable's bounds through the image matrix finds where the scaled picture
        // sits in the view; a map point is then placed proportionally, e.g. x 160 of 320 lands at
        // r.left plus half the shown width.
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        image.getImageMatrix().mapRect(r);
        float vx = r.left + r.width() * x / 320f;
        float vy = r.top + r.height() * y / 568f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, vx, vy, 0));
        // Advancing the main looper by a second runs whatever the tap posted, such as the click
        // handling and the start of the next screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tapABuildingToSeeItsFloorsAndDepartments() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_6).performClick();
        HospitalWebDetailActivity hospital = next(home);
        hospital.findViewById(R.id.hospital_detail_floor_navigation).performClick();
        HospitalViewActivity map = next(hospital);

        // (160, 140) lies in the area of 门诊楼, whose floor list opens titled with that name.
        tapMap(map, 160, 140);
        FloorListActivity floors = next(map);
        assertEquals("门诊楼", text(floors.getWindow().getDecorView(), R.id.header_title));
        StickyListHeadersListView list = (StickyListHeadersListView) floors.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getCount());
        String[] heads = {"1F", "1F", "2F", "2F", "3F"};
        String[] depts = {"挂号收费处", "门诊药房", "内科门诊", "儿科门诊", "外科门诊"};
        for (int i = 0; i < depts.length; i++) {
            assertEquals(heads[i], text(list.getAdapter().getHeaderView(i, null, list), R.id.sticky_header));
            assertEquals(depts[i], text(list.getAdapter().getView(i, null, list), R.id.list_item_single_key_text));
        }
        // Rows 0 and 1 are both on 1F, so they share a header id and form one sticky section.
        assertEquals(list.getAdapter().getHeaderId(0), list.getAdapter().getHeaderId(1));
    }

    @Test
    public void aTapOutsideEveryBuildingOpensNothing() {
        HospitalViewActivity map = Robolectric.buildActivity(HospitalViewActivity.class).setup().get();
        // Both (10, 10) and (165, 300) miss every building area, so nothing is started; (235, 330)
        // falls in the area that opens 医技楼 and passes its name as the "name" extra.
        tapMap(map, 10, 10);
        tapMap(map, 165, 300);
        assertNull(shadowOf(map).getNextStartedActivity());
        tapMap(map, 235, 330);
        assertEquals("医技楼", shadowOf(map).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void theFloorListKeepsItsBuildingWhenRecreated() {
        // Id 2 with name 医技楼; recreate() destroys and rebuilds the activity, so title and list
        // must survive the rebuild.
        Intent intent = new Intent(AppContext.getAppContext(), FloorListActivity.class).putExtra("id", 2).putExtra("name", "医技楼");
        FloorListActivity floors = Robolectric.buildActivity(FloorListActivity.class, intent).setup().recreate().get();
        assertEquals("医技楼", text(floors.getWindow().getDecorView(), R.id.header_title));
        StickyListHeadersListView list = (StickyListHeadersListView) floors.findViewById(R.id.list_view);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("检验科", text(list.getAdapter().getView(0, null, list), R.id.list_item_single_key_text));
    }

    @Test
    public void aBuildingWithoutFloorsShowsNoRows() {
        // Building 7 has no floors in the server data.
        Intent intent = new Intent(AppContext.getAppContext(), FloorListActivity.class).putExtra("id", 7).putExtra("name", "车库");
        FloorListActivity floors = Robolectric.buildActivity(FloorListActivity.class, intent).setup().get();
        // The loading dialog being dismissed marks the request as finished; the adapter is never
        // set for an empty result.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((StickyListHeadersListView) floors.findViewById(R.id.list_view)).getAdapter());
    }
}
