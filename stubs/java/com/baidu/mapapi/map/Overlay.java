// Stand-in for com.baidu.mapapi.map.Overlay (Baidu map SDK): something drawn over a MapView.
package com.baidu.mapapi.map;

public class Overlay {
}
