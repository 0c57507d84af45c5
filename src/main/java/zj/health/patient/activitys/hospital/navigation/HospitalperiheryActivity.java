/*
 * Shows a map of the hospital's surroundings with a hospital marker and, on request, markers for
 * one of four facility categories. onCreate reads a HospitalLocationModel from the intent or saved
 * state, zooms and centers the map, and draws the hospital overlay. Tapping a category disables
 * its button and starts a load through HospitalperiheryFragment; dataChange handles
 * HospitalPeriheryEvent posts on the bus by adding an overlay with that category's icon. The bus
 * registration spans onResume to onPause, and the loading flag blocks a second request until an
 * event clears it.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.yaming.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalPeriheryListTask;
import zj.health.patient.event.HospitalPeriheryEvent;
import zj.health.patient.event.LocationEvent;
import zj.health.patient.model.HospitalLocationModel;
import zj.health.patient.model.ListItemHospitalPeriheryModel;
import zj.health.patient.uitls.NumberUtils;
import zj.health.patient.uitls.Toaster;

/**
 * 周边指南
 */
public class HospitalperiheryActivity extends BaseFragmentActivity {

	/**
	 * Marker icons indexed by category flag minus one: flag 1 is the medicine store, 2 the hotel,
	 * 3 the bank and 4 the stations, matching the flags category passes to change.
	 */
	private static int[] icos = new int[4];

	static {
		icos[0] = R.drawable.ico_baidu_medicine_store;
		icos[1] = R.drawable.ico_baidu_hotel;
		icos[2] = R.drawable.ico_baidu_bank;
		icos[3] = R.drawable.ico_baidu_stations;
	}

	/**
	 * Source of the hospital's name, city and coordinates; change also reads its coordinates for
	 * the fragment.
	 */
	HospitalLocationModel locationModel;

    @InjectView(R.id.mapview) MapView mMapView;
	private MapController mMapController = null;

    @InjectView(R.id.hospital_perihery_hotel) ImageButton hotel;
    @InjectView(R.id.hospital_perihery_bank) ImageButton bank;
    @InjectView(R.id.hospital_perihery_station) ImageButton station;
    @InjectView(R.id.hospital_perihery_medicine_store) ImageButton medicineStore;

    // 医院的坐标
	private double latitude;
	private double longitude;
	private GeoPoint geoPoint;

	private String hospitalName;// 医院名称
	private String hospitalCity;// 城市

	private HospitalperiheryFragment fragment;

    @InjectView(R.id.sliding_layer) SlidingLayer layer;

	private HeaderView headerView;

	/**
	 * True from a category request in change until dataChange receives an event; while true,
	 * change only shows a toast.
	 */
	private boolean loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_perihery);
        ButterKnife.inject(this);
		// init must run first because initLocation and hospitalLocation use the coordinates and
		// name it copies out of locationModel.
		init(savedInstanceState);
		headerView = new HeaderView(HospitalperiheryActivity.this)
				.setTitle(R.string.hospital_perihery_title).setRightBackgroudNotShow(R.drawable.ico_right_more);
		// initData must precede initLocation, whose setCenter uses the controller initData
		// obtains; otherwise mMapController is still null.
		initData();
		initLocation();
		// initLocation has already drawn the marker, but hospitalLocation clears the overlays
		// first, so only one hospital overlay remains.
		hospitalLocation();// 医院标记
	}

	private void initData() {
		mMapController = mMapView.getController();
		mMapController.enableClick(true);
		mMapController.setZoom(16);

	}

	private void initLocation() {
		// Degrees are scaled to integer micro-degrees, for example latitude 31.2 becomes 31200000,
		// and the int cast truncates toward zero.
		geoPoint = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
		mMapController.setCenter(geoPoint);
		hospitalLocation();
	}

	/** 医院标记 **/
	private void hospitalLocation() {
		GeoPoint geoPoint = new GeoPoint(NumberUtils.toE6(latitude),
				NumberUtils.toE6(longitude));
		Drawable mark = getResources()
				.getDrawable(R.drawable.ico_baidu_hospital);
		OverlayItem item = new OverlayItem(geoPoint, hospitalName, hospitalName);
		item.setMarker(mark);
		HospitalLocationActivity.OverlayHospital hospital = new HospitalLocationActivity.OverlayHospital(mark, mMapView);
		hospital.addItem(item);
		// Clearing before adding also removes any category overlay, so each redraw leaves only the
		// hospital marker.
		mMapView.getOverlays().clear();
		mMapView.getOverlays().add(hospital);
		mMapView.refresh();
	}

	/**
	 * With no saved state, locationModel comes from the "model" parcelable extra; on recreation
	 * Bundles.restoreInstanceState restores fields instead. If locationModel is still null, the
	 * reads below throw NullPointerException.
	 */
	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			locationModel = getIntent()
					.getParcelableExtra("model");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		hospitalName = locationModel.name;
		hospitalCity = locationModel.city;
		latitude = locationModel.latitude;
		longitude = locationModel.longitude;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
		// The map view stores its own state in the same bundle.
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
		// Events posted while paused reach no handler here, so the loading flag set by change
		// keeps its value until a later event arrives.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Override
	protected void onDestroy() {
		mMapView.destroy();
		super.onDestroy();
	}

	@Subscribe
    public void dataChange(HospitalPeriheryEvent event){
        // Any event ends the loading state, even a null one.
        loading = false;
        if (event != null) {
            // A nonzero status updates only the header: the load indicator turns off, and the
            // right button is hidden when the result is empty and the status is not 200, and shown
            // otherwise.
            if (event.status != 0) {
                headerView.setLoad(false);
                if (event.isEmpty && event.status != 200) {
                    headerView.goneRight(true);
                } else {
                    headerView.goneRight(false);
                }
            } else {
                // Status 0 carries markers, and flag picks the icon; for example flag 3 reads
                // icos[2], the bank icon, while a flag outside 1 to 4 throws
                // ArrayIndexOutOfBoundsException.
                Drawable mark = getResources().getDrawable(icos[event.flag - 1]);
                HospitalLocationActivity.OverlayHospital hospital = new HospitalLocationActivity.OverlayHospital(mark, mMapView);
                List<ListItemHospitalPeriheryModel> datas = event.datas;
                // The new overlay is added beside the hospital overlay; a null or empty list adds
                // nothing and skips the refresh.
                if (datas != null && !datas.isEmpty()) {
                    int lenght = datas.size();
                    for (int i = 0; i < lenght; i++) {
                        ListItemHospitalPeriheryModel model = datas.get(i);
                        GeoPoint geoPoint = new GeoPoint(NumberUtils.toE6(model.latitude),
                                NumberUtils.toE6(model.longitude));
                        OverlayItem item = new OverlayItem(geoPoint, model.name, model.address);
                        item.setMarker(mark);
                        hospital.addItem(item);
                    }
                    mMapView.getOverlays().add(hospital);
                    mMapView.refresh();
                }
            }
        }
	}

    @Subscribe
    public void location(LocationEvent event){
        open();
        // Uses the same micro-degree scaling as initLocation; because open toggles the layer,
        // repeated events alternate it between open and closed.
        geoPoint = new GeoPoint((int) (event.latitude * 1E6), (int) (event.longitude * 1E6));
        mMapController.setCenter(geoPoint);
    }

	/**
	 * 周边设施点击
	 * */
	private void change(int flag) {
		if (loading) {
			Toaster.show(this,
                    R.string.dialog_loading_text);
		} else {
			headerView.setLoad(true);
			loading = true;
			// Recenters on the hospital and redraws only its marker, which removes the previous
			// category's markers before the new ones arrive.
			initLocation();
            hospitalLocation();
			// The first request creates the fragment with the flag and the coordinates (longitude
			// before latitude) and puts it in list_container. Later requests reuse it, updating
			// its flag and the loader's params before forcing a refresh; the cast throws
			// ClassCastException if the loader is another type.
			if (fragment == null) {
				fragment = HospitalperiheryFragment.newInstance(flag,
						locationModel.longitude, locationModel.latitude);
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.list_container, fragment).commit();
			} else {
				fragment.setFlag(flag);
				((HospitalPeriheryListTask) fragment.getLoader())
						.setParams(flag);
                fragment.forceRefresh();
			}
		}
	}

    @OnClick({R.id.hospital_perihery_medicine_store, R.id.hospital_perihery_hotel, R.id.hospital_perihery_bank, R.id.hospital_perihery_station})
    public void category(View view) {
        // Re-enables every category and disables the tapped one, so the shown category cannot be
        // requested again until another is chosen; during a load change() refuses the tap, so the
        // buttons keep their state.
        if (!loading) {
            bank.setEnabled(true);
            hotel.setEnabled(true);
            medicineStore.setEnabled(true);
            station.setEnabled(true);
            view.setEnabled(false);
        }
        // Runs even while loading, in which case change only shows the toast.
        switch (view.getId()) {
            case R.id.hospital_perihery_medicine_store:
                change(1);
                break;
            case R.id.hospital_perihery_hotel:
                change(2);
                break;
            case R.id.hospital_perihery_bank:
                change(3);
                break;
            case R.id.hospital_perihery_station:
                change(4);
                break;
        }
    }

    @OnClick(R.id.header_right_small)
    public void open(){
        // Toggles the sliding layer, animating both opening and closing.
        if (!layer.isOpened()) {
            layer.openLayer(true);
        } else {
            layer.closeLayer(true);
        }
    }

    @Override
    public boolean onKeyDown(
            int keyCode, KeyEvent event) {
        // Back first closes an open layer and consumes the key; only with the layer closed does
        // back reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && layer.isOpened()) {
            layer.closeLayer(true);
            return true;
        } else {
            return super.onKeyDown(keyCode,
                    event);
        }
    }
}
