package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A disease of the encyclopedia.
 */
public class ListItemDiseaseModel implements AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemDiseaseModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
