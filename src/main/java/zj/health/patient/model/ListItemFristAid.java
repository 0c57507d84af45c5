/*
 * A first-aid entry parsed from JSON whose getKey returns its name; missing keys give id 0 and an
 * empty name.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A first-aid entry of the encyclopedia.
 */
public class ListItemFristAid implements AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemFristAid(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
