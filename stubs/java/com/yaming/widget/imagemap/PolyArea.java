// Stand-in for com.yaming.widget.imagemap.PolyArea (image-map library): one named polygon of an image map.
package com.yaming.widget.imagemap;

public class PolyArea {
    public int id;
    public String name;
    public String aname;
    private final float[] xs;
    private final float[] ys;

    public PolyArea(int id, String name, String aname, float[] xs, float[] ys) {
        this.id = id;
        this.name = name;
        this.aname = aname;
        this.xs = xs;
        this.ys = ys;
    }

    /** Even-odd ray casting: true when (x, y) lies inside the polygon. */
    public boolean isInArea(float x, float y) {
        boolean inside = false;
        for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
            if ((ys[i] > y) != (ys[j] > y)
                    && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
