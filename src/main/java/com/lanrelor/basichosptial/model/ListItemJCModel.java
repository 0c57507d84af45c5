/*
 * Reads one exam report row from JSON; absent fields become empty strings through optString, and
 * ReportJCFragment forwards all three fields to the detail screen.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemJCModel {

    public String exam_no;
    public String exam_class;
    public String exam_sub_class;

    public ListItemJCModel(JSONObject json) {
        exam_no = json.optString("exam_no");
        exam_class = json.optString("exam_class");
        exam_sub_class = json.optString("exam_sub_class");
    }
}
