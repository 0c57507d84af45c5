/*
 * Copies the hospital's fields from JSON as strings, with missing keys giving empty strings;
 * latitude and longitude stay text here and must be parsed before use as numbers.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The hospital's detail.
 */
public class HospitalDetail {
    public String name;
    public String level;
    public String address;
    public String phone;
    public String introduction;
    public String latitude;
    public String longitude;

    public HospitalDetail(JSONObject json) {
        name = json.optString("name");
        level = json.optString("level");
        address = json.optString("address");
        phone = json.optString("phone");
        introduction = json.optString("introduction");
        latitude = json.optString("latitude");
        longitude = json.optString("longitude");
    }
}
