// Stands in for the hospital API server: the user area's api names (accounts, treatment cards, orders).
package zj.health.stub;

import static zj.health.stub.StubServer.fail;
import static zj.health.stub.StubServer.obj;

import org.json.JSONArray;
import org.json.JSONObject;
import zj.health.patient.uitls.AesUtils;

/**
 * State under "user": accounts (phone, password as the app sends it, profile), patients (the hospital's card
 * records: name, treate_card, id_card, phone, renew "1" = must be renewed), cards (an account's cards: id, owner,
 * name, treate_card, id_card, phone), orders (id, treate_card, dept_name, doctor_name, clinic_date, week_name,
 * time, hfje, withhold, status, is_cancel, plus what the booking side adds), next_id.
 */
class UserApi {

    static void install(StubServer s) {
        s.on("api.dyfb.login", q -> {
            JSONObject account = account(s, q.param("login_name"));
            if (account == null) {
                throw fail("该手机号尚未注册");
            }
            if (!account.optString("password").equals(q.param("password"))) {
                throw fail("密码错误");
            }
            JSONObject user = obj("name", account.optString("name"), "sex", account.optString("sex"),
                    "id_card", account.optString("id_card"), "treate_card", account.optString("treate_card"),
                    "address", account.optString("address"));
            return obj("session_id", s.login(account), "user", user);
        });
        s.on("api.dyfb.forgot.password", q -> {
            JSONObject account = account(s, q.param("phone"));
            if (account == null) {
                throw fail("该手机号尚未注册");
            }
            account.put("password", AesUtils.encryptPass(s.smsCode(q.param("phone"))));
            return null;
        });
        s.on("api.dyfb.regist.valid", q -> {
            if ("0".equals(q.param("type")) && account(s, q.param("phone")) != null) {
                throw fail("该手机号已注册");
            }
            s.smsCode(q.param("phone"));
            return null;
        });
        s.on("api.dyfb.user.regist", q -> {
            String phone = q.param("phone");
            if (account(s, phone) != null) {
                throw fail("该手机号已注册");
            }
            checkCode(s, phone, q.param("valid"));
            s.area("user").getJSONArray("accounts").put(obj("phone", phone, "password", q.param("password"),
                    "recommend_no", q.param("recommend_no")));
            return null;
        });
        s.on("api.dyfb.change.password", q -> {
            JSONObject account = q.user();
            if (!account.optString("password").equals(q.param("old_psw"))) {
                throw fail("原密码错误");
            }
            account.put("password", q.param("new_psw"));
            return null;
        });
        s.on("api.dyfb.info.modify", q -> {
            JSONObject account = q.user();
            for (String key : new String[] {"name", "treate_card", "id_card", "sex", "address"}) {
                account.put(key, q.param(key));
            }
            return null;
        });

        s.on("api.dyfb.user.examine.list", q -> {
            String owner = q.user().getString("phone");
            JSONArray mine = new JSONArray();
            JSONArray cards = s.area("user").getJSONArray("cards");
            for (int i = 0; i < cards.length(); i++) {
                if (owner.equals(cards.getJSONObject(i).optString("owner"))) {
                    mine.put(cards.getJSONObject(i));
                }
            }
            return q.page(mine);
        });
        s.on("api.dyfb.user.examine.remove", q -> {
            String owner = q.user().getString("phone");
            JSONArray cards = s.area("user").getJSONArray("cards");
            for (int i = 0; i < cards.length(); i++) {
                JSONObject card = cards.getJSONObject(i);
                if (owner.equals(card.optString("owner")) && card.optString("id").equals(q.param("id"))) {
                    cards.remove(i);
                    return obj("ret_info", "删除成功");
                }
            }
            throw fail("诊疗卡不存在");
        });
        s.on("api.dyfb.user.examine.valid", q -> {
            s.smsCode(patient(s, q).getString("phone"));
            return null;
        });
        s.on("api.dyfb.user.examine.add", q -> {
            String owner = q.user().getString("phone");
            JSONObject patient = patient(s, q);
            checkCode(s, patient.getString("phone"), q.param("valid"));
            JSONArray cards = s.area("user").getJSONArray("cards");
            for (int i = 0; i < cards.length(); i++) {
                JSONObject card = cards.getJSONObject(i);
                if (owner.equals(card.optString("owner")) && card.optString("treate_card").equals(q.param("treate_card"))) {
                    throw fail("该诊疗卡已添加");
                }
            }
            cards.put(obj("id", nextId(s), "owner", owner, "name", patient.getString("name"),
                    "treate_card", patient.getString("treate_card"), "id_card", patient.getString("id_card"),
                    "phone", patient.getString("phone")));
            return obj("ret_info", "添加成功");
        });
        s.on("api.dyfb.user.examine.validnew", q -> {
            JSONObject patient = patient(s, q);
            String newCard = String.format("%07d", 9000000 + Integer.parseInt(nextId(s)));
            patient.put("new_card", newCard);
            s.smsCode(patient.getString("phone"));
            return obj("treate_card", newCard);
        });
        s.on("api.dyfb.user.examine.update", q -> {
            JSONObject patient = patient(s, q);
            String newCard = q.param("new_treate_card");
            if (newCard.isEmpty() || !newCard.equals(patient.optString("new_card"))) {
                throw fail("新卡号有误，请重新获取验证码");
            }
            checkCode(s, patient.getString("phone"), q.param("valid"));
            String old = patient.getString("treate_card");
            patient.put("treate_card", newCard).put("renew", "0").remove("new_card");
            for (String list : new String[] {"cards", "orders"}) {
                JSONArray items = s.area("user").getJSONArray(list);
                for (int i = 0; i < items.length(); i++) {
                    if (old.equals(items.getJSONObject(i).optString("treate_card"))) {
                        items.getJSONObject(i).put("treate_card", newCard);
                    }
                }
            }
            return obj("ret_info", "更换成功");
        });

        s.on("api.dyfb.order.list", q -> {
            q.user();
            JSONArray orders = s.area("user").getJSONArray("orders");
            JSONArray list = new JSONArray();
            for (int i = orders.length() - 1; i >= 0; i--) {
                JSONObject o = orders.getJSONObject(i);
                if (o.optString("treate_card").equals(q.param("treate_card"))) {
                    list.put(obj("id", o.get("id"), "clinic_date", o.optString("clinic_date"),
                            "dept_name", o.optString("dept_name"), "doctor_name", o.optString("doctor_name"),
                            "is_cancel", o.optString("is_cancel")));
                }
            }
            return q.page(list);
        });
        s.on("api.dyfb.order.details", q -> {
            q.user();
            return obj("obj", order(s, q.param("id")));
        });
        s.on("api.dyfb.order.cancel", q -> {
            q.user();
            JSONObject order = order(s, q.param("id"));
            if (!"0".equals(order.optString("is_cancel"))) {
                throw fail("该预约已取消");
            }
            order.put("is_cancel", "1").put("status", "已取消");
            return null;
        });
    }

    /**
     * Places an order (booking side): the order's fields as given (treate_card, dept_name, doctor_name,
     * clinic_date, week_name, time, hfje, and any of the caller's own keys), plus id, withhold "0",
     * status and is_cancel "0". A cancel later sets is_cancel "1". Returns the stored order.
     */
    static JSONObject addOrder(StubServer s, JSONObject order) throws Exception {
        order.put("id", nextId(s)).put("withhold", order.optString("withhold", "0"))
                .put("status", "已预约").put("is_cancel", "0");
        s.area("user").getJSONArray("orders").put(order);
        return order;
    }

    /** The hospital's record of this card number (with "renew": "1" when it must be renewed), or null. */
    static JSONObject patient(StubServer s, String treateCard) throws Exception {
        JSONArray patients = s.area("user").getJSONArray("patients");
        for (int i = 0; i < patients.length(); i++) {
            if (patients.getJSONObject(i).optString("treate_card").equals(treateCard)) {
                return patients.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject patient(StubServer s, StubServer.Request q) throws Exception {
        JSONObject p = patient(s, q.param("treate_card"));
        if (p == null || !p.optString("name").equals(q.param("name"))
                || !p.optString("id_card").equalsIgnoreCase(q.param("id_card"))) {
            throw fail("诊疗卡信息与医院登记不符");
        }
        return p;
    }

    private static JSONObject account(StubServer s, String phone) throws Exception {
        JSONArray accounts = s.area("user").getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).optString("phone").equals(phone)) {
                return accounts.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject order(StubServer s, String id) throws Exception {
        JSONArray orders = s.area("user").getJSONArray("orders");
        for (int i = 0; i < orders.length(); i++) {
            if (orders.getJSONObject(i).optString("id").equals(id)) {
                return orders.getJSONObject(i);
            }
        }
        throw fail("预约记录不存在");
    }

    private static void checkCode(StubServer s, String phone, String code) {
        if (code.isEmpty() || !code.equals(s.sentCode(phone))) {
            throw fail("验证码错误");
        }
    }

    private static String nextId(StubServer s) throws Exception {
        JSONObject user = s.area("user");
        int id = user.getInt("next_id");
        user.put("next_id", id + 1);
        return String.valueOf(id);
    }
}
