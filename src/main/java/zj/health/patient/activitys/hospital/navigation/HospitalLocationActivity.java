/*
 * Shows one hospital on a Baidu map. onCreate reads the HospitalLocationModel from the "model"
 * extra and centres the map on its coordinates at zoom 16. It then adds one marker item through an
 * OverlayHospital, with the name as title and the city as snippet. The MapView is kept in a field
 * so that onResume, onPause and onDestroy can pass each lifecycle step on to it. destroy runs
 * before super.onDestroy.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.uitls.NumberUtils;

/**
 * The hospital on the map, centred on the location passed under "model".
 */
public class HospitalLocationActivity extends BaseActivity {

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_location);
        // A missing "model" extra gives null here, and model.name on the next line then throws.
        HospitalLocationModel model = getIntent().getParcelableExtra("model");
        new HeaderView(this).setTitle(model.name);
        mapView = (MapView) findViewById(R.id.mapview);
        // GeoPoint takes integer coordinates in millionths of a degree, latitude first; both model
        // values go through NumberUtils.toE6 for that.
        GeoPoint point = new GeoPoint(NumberUtils.toE6(model.latitude), NumberUtils.toE6(model.longitude));
        MapController controller = mapView.getController();
        controller.enableClick(true);
        controller.setZoom(16);
        controller.setCenter(point);
        // The same drawable serves as the overlay's default marker and as the item's own marker.
        Drawable mark = getResources().getDrawable(R.drawable.ico_baidu_hospital);
        OverlayItem item = new OverlayItem(point, model.name, model.city);
        item.setMarker(mark);
        OverlayHospital hospital = new OverlayHospital(mark, mapView);
        hospital.addItem(item);
        mapView.getOverlays().add(hospital);
        // refresh redraws the map so the newly added overlay appears.
        mapView.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mapView.destroy();
        super.onDestroy();
    }

    /**
     * Markers drawn over the map.
     */
    public static class OverlayHospital extends ItemizedOverlay<OverlayItem> {

        public OverlayHospital(Drawable marker, MapView mapView) {
            super(marker, mapView);
        }
    }
}
