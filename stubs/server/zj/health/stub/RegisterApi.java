// Stands in for the hospital API server: the register area's api names.
package zj.health.stub;

import static zj.health.stub.StubServer.fail;
import static zj.health.stub.StubServer.obj;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * State under "register": days (clinic days as offsets from today), rooms (room_id, room_name, depts), depts
 * (dept_id, dept_name, expert_flag, emergent_flag), doctors (doctor_id, doctor_name, doctor_title, dept_id, days,
 * hfje, zlje, slots of time and count), balances (card balance by id card). Ids handed out: a department on a
 * date "D01|2026-01-02", a doctor on a date "1001|2026-01-02", a number "1001|2026-01-02|0". A number's free
 * count is its count less the orders (under "user") that hold it and are not cancelled.
 */
class RegisterApi {

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    static void install(StubServer s) {
        s.on("api.dyfb.date.rooms", q -> {
            JSONArray list = new JSONArray();
            for (String date : dates(area(s).getJSONArray("days"))) {
                JSONArray rooms = new JSONArray();
                for (JSONObject room : each(area(s).getJSONArray("rooms"))) {
                    if (depts(s, room, date).length() > 0) {
                        rooms.put(obj("room_id", room.get("room_id"), "room_name", room.get("room_name")));
                    }
                }
                list.put(obj("clinic_date", date, "week_name", week(date), "rooms", rooms));
            }
            return q.page(list);
        });
        s.on("api.dyfb.dept.list", q -> {
            JSONObject room = find(area(s).getJSONArray("rooms"), "room_id", q.param("room_id"));
            return q.page(room == null ? new JSONArray() : depts(s, room, q.param("clinic_date")));
        });
        s.on("api.dyfb.doctor.list", q -> {
            String[] id = q.param("dept_id").split("\\|");
            JSONArray list = new JSONArray();
            for (JSONObject doctor : each(area(s).getJSONArray("doctors"))) {
                if (id.length == 2 && works(doctor, id[0], id[1])) {
                    list.put(obj("doctor_id", doctor.get("doctor_id") + "|" + id[1], "doctor_name", doctor.get("doctor_name")));
                }
            }
            return q.page(list);
        });
        s.on("api.dyfb.no.list", q -> {
            JSONArray list = new JSONArray();
            String[] id = q.param("doctor_id").split("\\|");
            JSONObject doctor = find(area(s).getJSONArray("doctors"), "doctor_id", id[0]);
            if (doctor != null && id.length == 2 && works(doctor, doctor.getString("dept_id"), id[1])) {
                JSONArray slots = doctor.getJSONArray("slots");
                for (int i = 0; i < slots.length(); i++) {
                    String no = q.param("doctor_id") + "|" + i;
                    list.put(obj("id", no, "time", slots.getJSONObject(i).get("time"), "no_count", String.valueOf(free(s, no))));
                }
            }
            return q.page(list);
        });
        s.on("api.dyfb.schedule.list", q -> {
            JSONArray list = new JSONArray();
            for (String date : dates(area(s).getJSONArray("days"))) {
                for (JSONObject doctor : each(area(s).getJSONArray("doctors"))) {
                    if (works(doctor, q.param("dept_code"), date)) {
                        String id = doctor.get("doctor_id") + "|" + date;
                        JSONArray queues = new JSONArray();
                        JSONArray slots = doctor.getJSONArray("slots");
                        for (int i = 0; i < slots.length(); i++) {
                            if (free(s, id + "|" + i) > 0) {
                                queues.put(slots.getJSONObject(i).get("time"));
                            }
                        }
                        JSONObject dept = find(area(s).getJSONArray("depts"), "dept_id", doctor.getString("dept_id"));
                        list.put(obj("schedult_id", id, "order_date", date, "week_name", week(date),
                                "dept_code", dept.get("dept_id"), "dept_name", dept.get("dept_name"), "doctor_id", id,
                                "doctor_name", doctor.get("doctor_name"), "doctor_title", doctor.get("doctor_title"),
                                "fee", doctor.get("hfje"), "queues", queues));
                    }
                }
            }
            return q.page(list);
        });
        s.on("api.dyfb.test.order", q -> {
            q.user();
            JSONObject order = order(s, q.param("id"), q.param("treate_card"), q.param("name"), q.param("id_card"));
            return obj("dept_name", order.get("dept_name"), "doctor_name", order.get("doctor_name"),
                    "hfje", order.get("hfje"), "zlje", order.get("zlje"), "end_je", order.get("end_je"),
                    "time", order.get("time"),
                    "card_type", "1".equals(UserApi.patient(s, q.param("treate_card")).optString("renew")) ? -1 : 0);
        });
        s.on("api.dyfb.order", q -> {
            q.user();
            JSONObject order = order(s, q.param("schedult_id"), q.param("queue_no"), q.param("name"), q.param("id_card"));
            if ("1".equals(UserApi.patient(s, q.param("queue_no")).optString("renew"))) {
                throw fail("该诊疗卡需更换新卡后才能预约");
            }
            order.put("phone", q.param("phone"));
            return obj("obj", UserApi.addOrder(s, order));
        });
    }

    /** The order a booking of number `no` with this card would place; fails when it cannot be placed. */
    private static JSONObject order(StubServer s, String no, String card, String name, String idCard) throws Exception {
        String[] id = no.split("\\|");
        JSONObject doctor = find(area(s).getJSONArray("doctors"), "doctor_id", id[0]);
        if (doctor == null || id.length != 3 || !works(doctor, doctor.getString("dept_id"), id[1])
                || Integer.parseInt(id[2]) >= doctor.getJSONArray("slots").length()) {
            throw fail("号源不存在");
        }
        if (free(s, no) < 1) {
            throw fail("该时段已约满，请选择其他时段");
        }
        JSONObject patient = UserApi.patient(s, card);
        if (patient == null || !patient.optString("name").equals(name) || !patient.optString("id_card").equalsIgnoreCase(idCard)) {
            throw fail("诊疗卡信息与医院登记不符");
        }
        String schedule = id[0] + "|" + id[1] + "|";
        for (JSONObject o : each(s.area("user").getJSONArray("orders"))) {
            if (card.equals(o.optString("treate_card")) && o.optString("schedult_id").startsWith(schedule)
                    && "0".equals(o.optString("is_cancel"))) {
                throw fail("您已预约该医生当天的号，请勿重复预约");
            }
        }
        double hfje = doctor.getDouble("hfje");
        double zlje = doctor.getDouble("zlje");
        double balance = area(s).getJSONObject("balances").optDouble(patient.optString("id_card"), 0);
        JSONObject dept = find(area(s).getJSONArray("depts"), "dept_id", doctor.getString("dept_id"));
        return obj("schedult_id", no, "treate_card", card, "name", name, "id_card", idCard,
                "dept_name", dept.get("dept_name"), "doctor_name", doctor.get("doctor_name"), "clinic_date", id[1],
                "week_name", week(id[1]), "time", doctor.getJSONArray("slots").getJSONObject(Integer.parseInt(id[2])).get("time"),
                "hfje", money(hfje), "zlje", money(zlje), "end_je", money(balance - hfje - zlje));
    }

    /** The room's departments with a doctor on that date, ids scoped to the date. */
    private static JSONArray depts(StubServer s, JSONObject room, String date) throws Exception {
        JSONArray list = new JSONArray();
        JSONArray ids = room.getJSONArray("depts");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject dept = find(area(s).getJSONArray("depts"), "dept_id", ids.getString(i));
            for (JSONObject doctor : each(area(s).getJSONArray("doctors"))) {
                if (works(doctor, dept.getString("dept_id"), date)) {
                    list.put(obj("dept_id", dept.get("dept_id") + "|" + date, "dept_name", dept.get("dept_name"),
                            "expert_flag", dept.get("expert_flag"), "emergent_flag", dept.get("emergent_flag")));
                    break;
                }
            }
        }
        return list;
    }

    private static boolean works(JSONObject doctor, String deptId, String date) throws Exception {
        return doctor.getString("dept_id").equals(deptId) && dates(doctor.getJSONArray("days")).contains(date);
    }

    private static int free(StubServer s, String no) throws Exception {
        String[] id = no.split("\\|");
        int count = find(area(s).getJSONArray("doctors"), "doctor_id", id[0]).getJSONArray("slots")
                .getJSONObject(Integer.parseInt(id[2])).getInt("count");
        for (JSONObject o : each(s.area("user").getJSONArray("orders"))) {
            if (no.equals(o.optString("schedult_id")) && "0".equals(o.optString("is_cancel"))) {
                count--;
            }
        }
        return count;
    }

    /** The dates of these day offsets from today. */
    private static List<String> dates(JSONArray days) throws Exception {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < days.length(); i++) {
            list.add(LocalDate.now().plusDays(days.getInt(i)).toString());
        }
        return list;
    }

    private static String week(String date) {
        return WEEK[LocalDate.parse(date).getDayOfWeek().getValue() - 1];
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static JSONObject area(StubServer s) {
        return s.area("register");
    }

    private static List<JSONObject> each(JSONArray array) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static JSONObject find(JSONArray array, String key, String value) throws Exception {
        for (JSONObject o : each(array)) {
            if (o.optString(key).equals(value)) {
                return o;
            }
        }
        return null;
    }
}
