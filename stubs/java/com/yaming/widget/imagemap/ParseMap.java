// Stand-in for com.yaming.widget.imagemap.ParseMap (image-map library): reads polygon areas from a res/xml file.
package com.yaming.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class ParseMap {

    // Format: <map><area id="1" name="头部" aname="head" coords="x1,y1,x2,y2,x3,y3,..."/>...</map> (points in the image's space)
    public static ArrayList<PolyArea> parsePoly(Context context, int xmlRes) {
        ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG || !"area".equals(parser.getName())) {
                    continue;
                }
                String[] coords = parser.getAttributeValue(null, "coords").split(",");
                float[] xs = new float[coords.length / 2];
                float[] ys = new float[coords.length / 2];
                for (int i = 0; i < xs.length; i++) {
                    xs[i] = Float.parseFloat(coords[2 * i].trim());
                    ys[i] = Float.parseFloat(coords[2 * i + 1].trim());
                }
                areas.add(new PolyArea(Integer.parseInt(parser.getAttributeValue(null, "id")),
                        parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "aname"), xs, ys));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("bad image map " + xmlRes, e);
        } finally {
            parser.close();
        }
        return areas;
    }
}
