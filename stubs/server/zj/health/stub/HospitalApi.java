// Stands in for the hospital API server: the hospital area's api names (hospital, departments, doctors, places around).
package zj.health.stub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

class HospitalApi {

    static void install(StubServer s) {
        s.on("api.hospital.detail", q -> {
            JSONObject h = hospital(s, q.param("id"));
            JSONObject out = new JSONObject(h.toString());
            out.remove("departs");
            return StubServer.obj("hospital", out);
        });
        s.on("api.faculty.list", q -> q.page(hospital(s, q.param("hospital_id")).getJSONArray("departs")));
        s.on("api.doctor.list", q -> {
            JSONArray all = new JSONArray();
            for (JSONObject d : doctors(s)) {
                if (q.param("dept_id").equals(d.optString("dept_id"))) {
                    all.put(row(s, d));
                }
            }
            return q.page(all);
        });
        s.on("api.doctor.search", q -> {
            String key = q.param("keyword").trim().toLowerCase();
            JSONArray all = new JSONArray();
            for (JSONObject d : doctors(s)) {
                String text = (d.optString("name") + " " + d.optString("position") + " "
                        + d.optString("especial_skill")).toLowerCase();
                if (text.contains(key)) {
                    all.put(row(s, d));
                }
            }
            return q.page(all);
        });
        s.on("api.doctor.detail", q -> {
            for (JSONObject d : doctors(s)) {
                if (q.param("id").equals(d.optString("id"))) {
                    JSONObject out = new JSONObject(d.toString()).put("photo", s.img(d.optString("photo")));
                    return StubServer.obj("doctor", out);
                }
            }
            throw StubServer.fail("医生不存在");
        });
        s.on("api.hospital.perihery", q -> {
            String flag = q.param("flag");
            double lat = Double.parseDouble(q.param("latitude"));
            double lon = Double.parseDouble(q.param("longitude"));
            JSONObject area = s.area("hospital");
            JSONArray places = area.getJSONArray("places");
            List<JSONObject> near = new ArrayList<>();
            for (int i = 0; i < places.length(); i++) {
                JSONObject p = places.getJSONObject(i);
                if (flag.equals(p.optString("flag"))) {
                    long d = Math.round(metres(lat, lon, p.getDouble("latitude"), p.getDouble("longitude")));
                    if (d <= area.getInt("perihery_radius")) {
                        JSONObject out = new JSONObject(p.toString());
                        out.put("distance", d);
                        near.add(out);
                    }
                }
            }
            near.sort(Comparator.comparingLong((JSONObject o) -> o.optLong("distance")));
            return q.page(new JSONArray(near));
        });
    }

    private static JSONObject hospital(StubServer s, String id) throws Exception {
        JSONArray hs = s.area("hospital").getJSONArray("hospitals");
        for (int i = 0; i < hs.length(); i++) {
            if (id.equals(hs.getJSONObject(i).optString("id"))) {
                return hs.getJSONObject(i);
            }
        }
        throw StubServer.fail("医院不存在");
    }

    private static List<JSONObject> doctors(StubServer s) throws Exception {
        JSONArray ds = s.area("hospital").getJSONArray("doctors");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < ds.length(); i++) {
            out.add(ds.getJSONObject(i));
        }
        return out;
    }

    private static JSONObject row(StubServer s, JSONObject d) throws Exception {
        return StubServer.obj("id", d.getLong("id"), "name", d.getString("name"), "photo", s.img(d.optString("photo")),
                "position", d.optString("position"), "especial_skill", d.optString("especial_skill"));
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
