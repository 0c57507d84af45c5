/*
 * Parses a patient's profile from JSON and can write it into AppConfig storage.
 */
package com.lanrelor.basichosptial.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

public class UserModel {
    public String name;
    public String sex;
    public String id_card;
    public String treate_card;
    public String address;

    public UserModel(JSONObject json) {
        name = json.optString("name");
        sex = json.optString("sex");
        id_card = json.optString("id_card");
        treate_card = json.optString("treate_card");
        address = json.optString("address");
    }

    /**
     * Writes each field under its own key. sex goes through plain set while the other four go
     * through storeEncrypt, and the keys real_name and addresss differ from the field names.
     */
    public void store(Context context) {
        AppConfig config = AppConfig.getInstance(context);
        config.storeEncrypt("real_name", name);
        config.set("user_sex", sex);
        config.storeEncrypt("id_card", id_card);
        config.storeEncrypt("treate_card", treate_card);
        config.storeEncrypt("addresss", address);
    }
}
