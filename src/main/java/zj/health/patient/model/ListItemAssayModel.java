/*
 * An encyclopedia entry parsed from JSON; getKey returns the name as the key exposed through
 * AdapterSingleKeyListener.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * An entry of the disease, medicine or lab test encyclopedia.
 */
public class ListItemAssayModel implements AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemAssayModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
