/*
 * A nearby place parsed from JSON. A missing distance gives 0, while missing coordinates give NaN
 * from optDouble, so check them before placing the place on a map.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * A place near the hospital; distance in metres from the hospital.
 */
public class ListItemHospitalPeriheryModel {
    public String name;
    public String address;
    public int distance;
    public double latitude;
    public double longitude;

    public ListItemHospitalPeriheryModel(JSONObject json) {
        name = json.optString("name");
        address = json.optString("address");
        distance = json.optInt("distance");
        latitude = json.optDouble("latitude");
        longitude = json.optDouble("longitude");
    }
}
