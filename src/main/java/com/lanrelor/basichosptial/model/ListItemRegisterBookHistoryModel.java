/*
 * Holds one past appointment booking parsed from JSON, keeping every value, the cancel flag
 * included, as the raw string the server sent.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterBookHistoryModel {

    //预约时间
    public String clinic_date;
    //预约科室
    public String dept_name;
    //预约号
    public String id;
    //预约医生
    public String doctor_name;
    public String is_cancel;

    public ListItemRegisterBookHistoryModel(JSONObject json) {
        clinic_date = json.optString("clinic_date");
        dept_name = json.optString("dept_name");
        id = json.optString("id");
        doctor_name = json.optString("doctor_name");
        // Like the other reads, this gives an empty string when the key is absent.
        is_cancel = json.optString("is_cancel");
    }
}
