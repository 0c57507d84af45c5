// Stands in for the hospital API server: the report area's api names (reports, call numbers, floors).
package zj.health.stub;

import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

class ReportApi {

    static void install(StubServer s) {
        s.on("api.dyfb.examine.list", q -> q.page(strip(reports(s, "jy", q.param("patient_id")), "items")));
        s.on("api.dyfb.examine.details", q -> StubServer.obj("list",
                find(s, "jy", "exma_no", q.param("exma_no")).getJSONArray("items")));
        s.on("api.cz.inspect.list", q -> q.page(strip(reports(s, "jc", q.param("patient_id")), "impression", "description")));
        s.on("api.cz.inspect.details", q -> {
            JSONObject r = find(s, "jc", "exam_no", q.param("exam_no"));
            return StubServer.obj("obj", StubServer.obj("impression", r.get("impression"), "description", r.get("description")));
        });
        s.on("api.dyfb.call.number", q -> {
            JSONArray queues = s.area("report").getJSONArray("call").optJSONArray(Integer.parseInt(q.param("type")));
            return q.page(queues == null ? new JSONArray() : queues);
        });
        s.on("api.dyfb.floors", q -> {
            JSONArray floors = s.area("report").getJSONObject("buildings").optJSONArray(q.param("build_id"));
            return StubServer.obj("floor", floors == null ? new JSONArray() : floors);
        });
    }

    /** The card's reports of one kind ("jy" lab, "jc" exam), newest first as stored. */
    private static JSONArray reports(StubServer s, String kind, String card) throws Exception {
        JSONArray all = s.area("report").getJSONObject(kind).optJSONArray(card);
        return all == null ? new JSONArray() : all;
    }

    /** The report of one kind whose key field has the value, over all cards; fails when none has. */
    private static JSONObject find(StubServer s, String kind, String key, String value) throws Exception {
        JSONObject byCard = s.area("report").getJSONObject(kind);
        for (Iterator<String> cards = byCard.keys(); cards.hasNext(); ) {
            JSONArray list = byCard.getJSONArray(cards.next());
            for (int i = 0; i < list.length(); i++) {
                if (list.getJSONObject(i).getString(key).equals(value)) {
                    return list.getJSONObject(i);
                }
            }
        }
        throw StubServer.fail("报告不存在");
    }

    /** Copies of the reports without the detail fields, as a list row shows them. */
    private static JSONArray strip(JSONArray reports, String... keys) throws Exception {
        JSONArray out = new JSONArray();
        for (int i = 0; i < reports.length(); i++) {
            JSONObject row = new JSONObject(reports.getJSONObject(i).toString());
            for (String k : keys) {
                row.remove(k);
            }
            out.put(row);
        }
        return out;
    }
}
