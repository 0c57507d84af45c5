// Stands in for the hospital API server: the health area's api names (encyclopedia entries, vaccines by age).
package zj.health.stub;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

class HealthApi {

    static void install(StubServer s) {
        entries(s, "api.disease", "diseases");
        entries(s, "api.drug", "drugs");
        entries(s, "api.aid", "aids");
        entries(s, "api.assay", "assays");
        s.on("api.bacterin.detail", q -> {
            JSONObject v = find(s, "bacterins", q);
            JSONObject out = new JSONObject(v.toString());
            out.put("inoculation_count", v.getJSONArray("months").length() + "剂");
            return StubServer.obj("bacterin", out);
        });
        s.on("api.bacterin.search", q -> {
            String key = q.param("keyword").trim().toLowerCase();
            JSONArray all = new JSONArray();
            JSONArray vs = s.area("health").getJSONArray("bacterins");
            for (int i = 0; i < vs.length(); i++) {
                JSONObject v = vs.getJSONObject(i);
                String text = (v.optString("name") + " " + v.optString("bacterin_alphabet") + " "
                        + v.optString("prophylaxis_disease")).toLowerCase();
                if (text.contains(key)) {
                    List<String> months = new ArrayList<>();
                    JSONArray ms = v.getJSONArray("months");
                    for (int m = 0; m < ms.length(); m++) {
                        months.add(age(ms.getInt(m)));
                    }
                    all.put(StubServer.obj("id", v.getLong("id"), "name", v.getString("name"),
                            "time", String.join("、", months)));
                }
            }
            return q.page(all);
        });
        s.on("api.bacterin.list", q -> {
            LocalDate birth;
            try {
                birth = LocalDate.of(Integer.parseInt(q.param("year")), Integer.parseInt(q.param("month")),
                        Integer.parseInt(q.param("day")));
            } catch (DateTimeException | NumberFormatException e) {
                throw StubServer.fail("出生日期有误");
            }
            LocalDate today = LocalDate.now();
            if (birth.isAfter(today)) {
                throw StubServer.fail("出生日期不能晚于今天");
            }
            long from = ChronoUnit.MONTHS.between(birth, today);
            long to = from + Long.parseLong(q.param("scope"));
            List<JSONObject> doses = new ArrayList<>();
            JSONArray vs = s.area("health").getJSONArray("bacterins");
            for (int i = 0; i < vs.length(); i++) {
                JSONObject v = vs.getJSONObject(i);
                JSONArray months = v.getJSONArray("months");
                for (int d = 0; d < months.length(); d++) {
                    int m = months.getInt(d);
                    if (m >= from && m <= to) {
                        doses.add(StubServer.obj("id", v.getLong("id"), "name", v.getString("name"),
                                "month", m, "time", age(m) + " 第" + (d + 1) + "剂"));
                    }
                }
            }
            doses.sort(Comparator.comparingInt((JSONObject o) -> o.optInt("month")));
            return q.page(new JSONArray(doses));
        });
    }

    /** `<api>.list`: the entries' ids and names, paged; `<api>.detail`: one entry by "id" (a drug whole, others as sections). */
    private static void entries(StubServer s, String api, String area) {
        s.on(api + ".list", q -> {
            JSONArray all = new JSONArray();
            JSONArray es = s.area("health").getJSONArray(area);
            for (int i = 0; i < es.length(); i++) {
                JSONObject e = es.getJSONObject(i);
                all.put(StubServer.obj("id", e.getLong("id"), "name", e.getString("name")));
            }
            return q.page(all);
        });
        s.on(api + ".detail", q -> {
            JSONObject e = find(s, area, q);
            return area.equals("drugs") ? StubServer.obj("drug", e) : StubServer.obj("detail", e.getJSONArray("detail"));
        });
    }

    private static JSONObject find(StubServer s, String area, StubServer.Request q) throws Exception {
        JSONArray es = s.area("health").getJSONArray(area);
        for (int i = 0; i < es.length(); i++) {
            if (String.valueOf(es.getJSONObject(i).getLong("id")).equals(q.param("id"))) {
                return es.getJSONObject(i);
            }
        }
        throw StubServer.fail("没有找到该条目");
    }

    private static String age(int month) {
        return month == 0 ? "出生时" : month >= 24 && month % 12 == 0 ? month / 12 + "周岁" : month + "月龄";
    }
}
