// Stand-in for com.baidu.mapapi.map.MapController (Baidu map SDK): moves and zooms its MapView.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void enableClick(boolean enable) {
        mapView.setClickable(enable);
    }

    public void setZoom(int zoom) {
        mapView.zoom = zoom;
        mapView.refresh();
    }

    public void setCenter(GeoPoint center) {
        mapView.center = center;
        mapView.refresh();
    }
}
