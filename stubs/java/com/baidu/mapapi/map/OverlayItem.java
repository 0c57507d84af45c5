// Stand-in for com.baidu.mapapi.map.OverlayItem (Baidu map SDK): one marker with its title.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class OverlayItem {
    private final String title;

    /**
     * Keeps only the title in this stub; the SDK's OverlayItem also keeps point and snippet.
     */
    public OverlayItem(GeoPoint point, String title, String snippet) {
        this.title = title;
    }

    public void setMarker(Drawable marker) {
    }

    public String getTitle() {
        return title;
    }
}
