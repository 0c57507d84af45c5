package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemPossibleDiseaseModel {

    public long id;
    public String name;
    public int match;

    public ListItemPossibleDiseaseModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
        match = json.optInt("match");
    }
}
