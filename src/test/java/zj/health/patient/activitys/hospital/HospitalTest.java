/*
 * Drives the hospital screens through Robolectric against the test server from ServerTestBase. The
 * screens covered are the web introduction, the location map, the surroundings list with its map
 * markers, and the server-backed detail screen. introduction() and surroundings() click through
 * from a fresh HomeActivity and take each started activity through next(), so every test starts
 * from the home screen. The map helpers read the MapView's centre, zoom and overlay list. In these
 * tests overlay 0 is the hospital's own marker and overlay 1 holds the places of the chosen
 * category. One test edits the server's "hospital" area before opening the screen, so the request
 * made on opening already sees the change.
 */
package zj.health.patient.activitys.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.hospital.DoctorTest.empty;
import static zj.health.patient.activitys.hospital.DoctorTest.rows;
import static zj.health.patient.activitys.hospital.DoctorTest.shown;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.lanrelor.basichosptial.floor.HospitalViewActivity;
import com.yaming.widget.slidinglayer.SlidingLayer;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import zj.health.dyfb.R;
import zj.health.dyfb.ServerTestBase;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity;
import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class HospitalTest extends ServerTestBase {

    /**
     * Reaches the introduction the way a user does: taps home_item_6 and takes the activity that
     * click started.
     */
    private static HospitalWebDetailActivity introduction() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_6).performClick();
        return next(home);
    }

    private static HospitalperiheryActivity surroundings() {
        // Builds on introduction(), so the surroundings screen always has the introduction behind
        // it, as in the app.
        HospitalWebDetailActivity web = introduction();
        web.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
        return next(web);
    }

    private static MapView map(android.app.Activity a) {
        return a.findViewById(R.id.mapview);
    }

    /**
     * The cast is unchecked because getOverlays() returns plain Overlay entries; a
     * ClassCastException follows if the entry at index is of another type.
     */
    @SuppressWarnings("unchecked")
    private static ItemizedOverlay<OverlayItem> overlay(android.app.Activity a, int index) {
        return (ItemizedOverlay<OverlayItem>) map(a).getOverlays().get(index);
    }

    /**
     * Converts degrees to the microdegree ints that getLatitudeE6 and getLongitudeE6 return; the
     * cast truncates toward zero rather than rounding.
     */
    private static int e6(double degrees) {
        return (int) (degrees * 1E6);
    }

    private static String name(ListAdapter adapter, int row) {
        // Every adapter row is expected to be a ListItemHospitalPeriheryModel; any other item type
        // fails here with a ClassCastException.
        return ((ListItemHospitalPeriheryModel) adapter.getItem(row)).name;
    }

    @Test
    public void introductionLoadsThePageAndItsButtonsOpenLocationSurroundingsAndFloors() {
        HospitalWebDetailActivity web = introduction();
        WebView page = web.findViewById(R.id.webview);
        // The introduction is a remote page chosen by hospitalId 2638, the same hospital number
        // that the feedback test sees in the sent text.
        assertEquals("http://wap.hospital-portal.example/hospitalDetail.htm?hospitalId=2638",
                shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.hospital_detail_loading).getVisibility());
        // Progress 60 leaves the loading view up and the page hidden; only progress 100 swaps
        // them.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 60);
        assertEquals(View.GONE, page.getVisibility());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, web.findViewById(R.id.hospital_detail_loading).getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());

        // The perihery and floor buttons are checked only by the class of the started intent.
        // getNextStartedActivity removes the intent it returns, so each assert sees only the
        // intent from the click just before it.
        web.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
        assertEquals(HospitalperiheryActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        web.findViewById(R.id.hospital_detail_floor_navigation).performClick();
        assertEquals(HospitalViewActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        web.findViewById(R.id.hospital_detail_navigation).performClick();
        // The location screen shows the hospital's name, centres on its coordinates at zoom 16 and
        // carries exactly one overlay, holding the hospital's marker.
        HospitalLocationActivity location = next(web);
        assertEquals("市妇幼保健院", ((TextView) location.findViewById(R.id.header_title)).getText().toString());
        assertEquals(e6(29.289640), map(location).getMapCenter().getLatitudeE6());
        assertEquals(e6(120.241580), map(location).getMapCenter().getLongitudeE6());
        assertEquals(16, map(location).getZoomLevel());
        assertEquals(1, map(location).getOverlays().size());
        assertEquals("市妇幼保健院", overlay(location, 0).getItem(0).getTitle());
    }

    @Test
    public void aCategoryListsItsPlacesNearestFirstMarksThemAndATapRecentresTheMap() {
        HospitalperiheryActivity a = surroundings();
        // Before any category is chosen, only the hospital's overlay is on the map.
        assertEquals(1, map(a).getOverlays().size());
        a.findViewById(R.id.hospital_perihery_medicine_store).performClick();
        ListAdapter adapter = rows(a, 3);
        assertEquals("百姓平价药店", name(adapter, 0));
        assertEquals("康宁大药房", name(adapter, 1));
        assertEquals("同心堂药店", name(adapter, 2));
        // Row order is checked by distance: row 1 must be nearer than row 2, so the list is
        // nearest first.
        assertTrue(((ListItemHospitalPeriheryModel) adapter.getItem(1)).distance
                < ((ListItemHospitalPeriheryModel) adapter.getItem(2)).distance);
        // Choosing a category adds a second overlay whose items follow the list order, so marker 1
        // has row 1's title.
        assertEquals(2, map(a).getOverlays().size());
        assertEquals(3, overlay(a, 1).size());
        assertEquals("康宁大药房", overlay(a, 1).getItem(1).getTitle());
        View right = a.findViewById(R.id.header_right_small);
        assertEquals(View.VISIBLE, right.getVisibility());
        // After the load, the right header button is shown and the header progress is hidden
        // again.
        assertEquals(View.GONE, a.findViewById(R.id.header_progress).getVisibility());

        // The right button opens the sliding layer with the list. Tapping row 2 closes the layer
        // and recentres the map on that place, 29.298000 north and 120.236000 east.
        right.performClick();
        SlidingLayer layer = a.findViewById(R.id.sliding_layer);
        assertTrue(layer.isOpened());
        shown(a).getListView().performItemClick(null, 2, 2);
        assertFalse(layer.isOpened());
        assertEquals(e6(29.298000), map(a).getMapCenter().getLatitudeE6());
        assertEquals(e6(120.236000), map(a).getMapCenter().getLongitudeE6());

        // Switching to banks lists two rows and recentres on the hospital. The overlay count stays
        // at 2 with 2 items, so the category overlay is replaced rather than a third one added.
        a.findViewById(R.id.hospital_perihery_bank).performClick();
        adapter = rows(a, 2);
        assertEquals("人民路储蓄所", name(adapter, 0));
        assertEquals(e6(29.289640), map(a).getMapCenter().getLatitudeE6());
        assertEquals(2, map(a).getOverlays().size());
        assertEquals(2, overlay(a, 1).size());
    }

    @Test
    public void aTapDuringALoadIsRefusedAndACategoryWithoutPlacesMarksNothing() throws Exception {
        // Deletes every place whose flag is 2 from the server data before the screen opens; the
        // hotel category below is then expected to list nothing. The loop runs backwards so that
        // remove(i) never shifts an index not yet visited.
        JSONArray places = server.area("hospital").getJSONArray("places");
        for (int i = places.length() - 1; i >= 0; i--) {
            if (places.getJSONObject(i).getInt("flag") == 2) {
                places.remove(i);
            }
        }
        HospitalperiheryActivity a = surroundings();
        a.findViewById(R.id.hospital_perihery_hotel).performClick();
        // The station tap comes while the hotel request is still out, so it is refused with the
        // loading toast. At that point the hotel button is disabled and the station button
        // enabled.
        a.findViewById(R.id.hospital_perihery_station).performClick();
        assertEquals(a.getString(R.string.dialog_loading_text), ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.hospital_perihery_hotel).isEnabled());
        assertTrue(a.findViewById(R.id.hospital_perihery_station).isEnabled());
        // The empty hotel answer shows the nodata text, adds no overlay and hides the header
        // progress.
        empty(a, R.string.hospital_perihery_nodata);
        assertEquals(1, map(a).getOverlays().size());
        assertEquals(View.GONE, a.findViewById(R.id.header_progress).getVisibility());

        // Once the load is over the same station tap is accepted, giving two rows and a second
        // overlay.
        a.findViewById(R.id.hospital_perihery_station).performClick();
        rows(a, 2);
        assertEquals("妇幼保健院公交站", name(shown(a).getListAdapter(), 0));
        assertEquals(2, map(a).getOverlays().size());
    }

    @Test
    public void hospitalDetailShowsTheServersDetail() {
        // Built directly with an empty Intent. The name, address and phone come from the server,
        // so the assertions wait until the name is filled in.
        HospitalDetailActivity a = Robolectric.buildActivity(HospitalDetailActivity.class, new Intent()).setup().get();
        waitUntil(() -> "市妇幼保健院".equals(((TextView) a.findViewById(R.id.hospital_detail_name)).getText().toString()));
        assertEquals("城南街道妇幼路8号",
                ((TextView) a.findViewById(R.id.hospital_detail_address)).getText().toString());
        assertEquals("0000-12345678", ((TextView) a.findViewById(R.id.hospital_detail_phone)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.hospital_detail_content).getVisibility());
    }

    @Test
    public void theSurroundingsKeepTheHospitalWhenRecreated() {
        HospitalWebDetailActivity web = introduction();
        web.findViewById(R.id.hospital_detail_navigation_perihery).performClick();
        // The surroundings screen is taken through nextRecreated. It must still centre on the
        // hospital and carry its marker, so the hospital it was opened for has to survive the
        // activity being rebuilt.
        HospitalperiheryActivity a = nextRecreated(web);
        assertEquals(e6(29.289640), map(a).getMapCenter().getLatitudeE6());
        assertEquals("市妇幼保健院", overlay(a, 0).getItem(0).getTitle());
    }
}
