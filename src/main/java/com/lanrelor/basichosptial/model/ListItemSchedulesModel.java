/*
 * Builds one schedule row from JSON, copying each field with optString so that absent keys become
 * empty strings, and gathering the "queues" array into a list of strings.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class ListItemSchedulesModel {
    /**
     * Not read from JSON; ListRegisterSchedulesTask sets it afterwards to group rows by
     * order_date, starting from 0.
     */
    public long id;
    public String schedult_id;
    public String order_date;
    public String showWeek;
    public String dept_code;
    public String dept_name;
    public String doctor_id;
    public String doctor_name;
    public String doctor_title;
    public String fee;
    public ArrayList<String> queues;

    public ListItemSchedulesModel(JSONObject json) {
        schedult_id = json.optString("schedult_id");
        order_date = json.optString("order_date");
        // Read from the key "week_name" although the field is named showWeek.
        showWeek = json.optString("week_name");
        dept_code = json.optString("dept_code");
        dept_name = json.optString("dept_name");
        doctor_id = json.optString("doctor_id");
        doctor_name = json.optString("doctor_name");
        doctor_title = json.optString("doctor_title");
        fee = json.optString("fee");
        queues = new ArrayList<String>();
        JSONArray array = json.optJSONArray("queues");
        // The null check covers a missing "queues" key and leaves an empty list instead of null.
        for (int i = 0; array != null && i < array.length(); i++) {
            queues.add(array.optString(i));
        }
    }
}
