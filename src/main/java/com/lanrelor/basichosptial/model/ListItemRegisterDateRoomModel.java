/*
 * Represents a row in the date-and-room list. A row is either built directly, as a header or a
 * room row tagged by type, or parsed from JSON as a date with its rooms.
 */
package com.lanrelor.basichosptial.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.model.TypeModel;
import zj.health.patient.uitls.ParseUtil;

public class ListItemRegisterDateRoomModel extends TypeModel {
   public long id;
   public String clinic_date;
   public String week_name;
   public String room_name;
   public String room_id;
   
   public ArrayList<ListItemRegisterDateItemModel> listData;
   
   /**
    * Header-style row: clinic_date is set to "-1" and room_id to empty, and type 0 sets it apart
    * from room rows.
    */
   public ListItemRegisterDateRoomModel(String room_name) {
       clinic_date = "-1";
       this.room_name = room_name;
       room_id = "";
       type = 0;
   }
   /**
    * Room row that carries all four values and is tagged with type 1.
    */
   public ListItemRegisterDateRoomModel(String clinic_date,String week_name,String room_name, String room_id) {
       this.clinic_date = clinic_date;
       this.week_name = week_name;
       this.room_name = room_name;
       this.room_id = room_id;
       type = 1;
   }
    /**
     * JSON rows leave type as TypeModel sets it, and they fill listData from the rooms array
     * instead of setting room_name and room_id.
     */
    public ListItemRegisterDateRoomModel(JSONObject json) {
        clinic_date = json.optString("clinic_date");
        week_name = json.optString("week_name");
        JSONArray array  = json.optJSONArray("rooms");
        listData = new ArrayList<ListItemRegisterDateItemModel>();
        ParseUtil.parseList(listData, array, ListItemRegisterDateItemModel.class);
    }
    public int getType() {
        return type;
    }
}
