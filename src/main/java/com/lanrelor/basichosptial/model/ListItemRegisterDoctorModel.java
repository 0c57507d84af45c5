/*
 * Holds a doctor's id and name read from a JSON object, with empty strings when keys are missing.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterDoctorModel {
   public String doctor_id;
   public String doctor_name;
   public ListItemRegisterDoctorModel(JSONObject json) {
       doctor_id = json.optString("doctor_id");
       doctor_name = json.optString("doctor_name");
   }
}
