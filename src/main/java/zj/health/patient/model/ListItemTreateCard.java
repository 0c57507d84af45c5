/*
 * A treatment card entry read from JSON, with every field, id included, kept as a string; missing
 * keys give empty strings.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemTreateCard {
    public String id;
    public String name;
    public String phone;
    public String treate_card;
    public String id_card;

    public ListItemTreateCard(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
        phone = json.optString("phone");
        treate_card = json.optString("treate_card");
        id_card = json.optString("id_card");
    }
}
