/*
 * Reads a doctor's detail from JSON; every string key missing from the object becomes an empty
 * string.
 */
package zj.health.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A doctor's detail; timeStr joins the out-patient times.
 */
public class DoctorDetail {
    public String name;
    public String position;
    public String especial_skill;
    public String timeStr;
    public String place;
    public String register_fee;
    public String photo;

    public DoctorDetail(JSONObject json) {
        name = json.optString("name");
        position = json.optString("position");
        especial_skill = json.optString("especial_skill");
        place = json.optString("place");
        register_fee = json.optString("register_fee");
        photo = json.optString("photo");
        StringBuilder times = new StringBuilder();
        JSONArray array = json.optJSONArray("times");
        if (array != null) {
            // The full-width comma goes only between entries: ["a","b"] gives "a，b", a single
            // entry stands alone, and no array gives an empty string.
            for (int i = 0; i < array.length(); i++) {
                if (i > 0) {
                    times.append("，");
                }
                times.append(array.optString(i));
            }
        }
        timeStr = times.toString();
    }
}
