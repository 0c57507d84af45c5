/*
 * A doctor list entry read from JSON; a missing id gives 0 and missing text fields give empty
 * strings.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemDoctor {
    public long id;
    public String name;
    public String photo;
    public String position;
    public String especial_skill;

    public ListItemDoctor(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        photo = json.optString("photo");
        position = json.optString("position");
        especial_skill = json.optString("especial_skill");
    }
}
