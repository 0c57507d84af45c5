package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.AdapterSingleKeyListener;

/**
 * A medicine of the encyclopedia.
 */
public class ListItemMedicineModel implements AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemMedicineModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
