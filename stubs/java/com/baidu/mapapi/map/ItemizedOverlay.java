// Stand-in for com.baidu.mapapi.map.ItemizedOverlay (Baidu map SDK): an overlay holding a list of markers.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

    private final ArrayList<Item> items = new ArrayList<Item>();

    /**
     * Both arguments are ignored in this stub; the SDK uses defaultMarker to draw items on
     * mapView.
     */
    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
    }

    public void addItem(Item item) {
        items.add(item);
    }

    public Item getItem(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }
}
