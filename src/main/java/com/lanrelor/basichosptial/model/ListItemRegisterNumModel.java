/*
 * Holds one bookable number slot, with id, time and count kept as strings; the no-argument
 * constructor leaves all three null.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterNumModel {
	
   public String id;
   public String time;
   public String no_count;
   
   public ListItemRegisterNumModel() {
   }
    public ListItemRegisterNumModel(JSONObject json) {
        id = json.optString("id");
        time = json.optString("time");
        no_count = json.optString("no_count");
    }
}
