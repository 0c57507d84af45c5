/*
 * A department parsed from JSON, with id 0 and an empty name when keys are missing; getKey returns
 * the name.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A department of the hospital.
 */
public class ListItemDepart implements AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemDepart(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
