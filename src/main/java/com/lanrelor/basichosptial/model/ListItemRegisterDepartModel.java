/*
 * Holds one department read from JSON: its id and name plus two flag strings kept exactly as
 * received, empty when absent.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {
   public String dept_id;
   public String dept_name;
   public String emergent_flag;
   public String expert_flag;
   public ListItemRegisterDepartModel(JSONObject json) {
       dept_id = json.optString("dept_id");
       dept_name = json.optString("dept_name");
       emergent_flag = json.optString("emergent_flag");
       expert_flag = json.optString("expert_flag");
   }
}
