/*
 * A vaccine's id, name and time read from JSON; missing keys give 0 or empty strings.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemVaccineModel {
    public long id;
    public String name;
    public String time;

    public ListItemVaccineModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        time = json.optString("time");
    }
}
