/*
 * Holds one clinic room's id and name, read from an element of a date entry's rooms array.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterDateItemModel {
    public String room_id;
    public String room_name;

    public ListItemRegisterDateItemModel(JSONObject json) {
        room_id = json.optString("room_id");
        room_name = json.optString("room_name");
    }
}
