/*
 * Models a floor in one of two ways: from a two-element JSON array, or from an object that also
 * lists the floor's departments. Each department is held by the nested type, which keeps only its
 * name.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

public class ListItemFloorModel {
    public String floor;
    public String name;
    public long id;
    public ArrayList<ListItemArr> listData;

    public ListItemFloorModel(JSONArray json) {
        floor = json.optString(0);
        name = json.optString(1);
        // Strips every "F" and parses what is left, so "3F" gives 3; an empty or non-numeric
        // remainder makes parseInt throw NumberFormatException.
        id = Integer.parseInt(floor.replace("F", ""));
    }

    public ListItemFloorModel(JSONObject json) {
        id = json.optLong("floor_id");
        floor = json.optString("floor_name");
        listData = new ArrayList<ListItemFloorModel.ListItemArr>();
        // Fills listData from the "dept" array through ParseUtil; name stays null on this path.
        ParseUtil.parseList(listData, json.optJSONArray("dept"), ListItemArr.class);
    }

    public ListItemFloorModel() {

    }

    public static class ListItemArr {
        public String name;

        public ListItemArr(JSONObject json) {
            name = json.optString("dept_name");
        }
    }


}
