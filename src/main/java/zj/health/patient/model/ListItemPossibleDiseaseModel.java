/*
 * A possible disease and its match count, read from JSON; a missing match gives 0.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemPossibleDiseaseModel {

    public String name;
    public int match;

    public ListItemPossibleDiseaseModel(JSONObject json) {
        name = json.optString("name");
        match = json.optInt("match");
    }
}
