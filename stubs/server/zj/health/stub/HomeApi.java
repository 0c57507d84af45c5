// Stands in for the hospital API server: the home area's api names.
package zj.health.stub;

import static zj.health.stub.StubServer.fail;
import static zj.health.stub.StubServer.obj;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

class HomeApi {

    static void install(StubServer s) {
        s.on("api.home.banner", q -> {
            JSONArray list = new JSONArray();
            for (JSONObject b : each(s.area("home").getJSONArray("banners"))) {
                list.put(new JSONObject(b.toString()).put("imgurl", s.img(b.getString("imgurl"))));
            }
            return obj("list", list);
        });
        s.on("api.version.check", q -> new JSONObject(s.area("home").getJSONObject("version").toString()));
        s.on("api.user.feedback", q -> {
            if (q.param("content").isEmpty() || q.param("contact_way").isEmpty()) {
                throw fail("请填写反馈内容和联系方式");
            }
            s.area("home").getJSONArray("feedback").put(obj("content", q.param("content"),
                    "contact_way", q.param("contact_way")));
            return null;
        });
        s.on("api.article.list", q -> q.page(items(s, s.area("home").getJSONArray("articles"), q.param("class_id"))));
        s.on("api.article.week.list", q -> q.page(items(s, s.area("home").getJSONArray("articles"), q.param("class_id"))));
        s.on("api.medicine.news.list", q -> q.page(items(s, s.area("home").getJSONArray("medicine_news"), q.param("class_id"))));
        s.on("api.article.detail", q -> obj("article", detail(s, find(s.area("home").getJSONArray("articles"), q.param("id")))));
        s.on("api.article.week.sub.detail", q -> obj("article", detail(s, find(s.area("home").getJSONArray("sub_articles"), q.param("id")))));
        s.on("api.medicine.news.detail", q -> obj("article", detail(s, find(s.area("home").getJSONArray("medicine_news"), q.param("id")))));
        s.on("api.article.week.detail", q -> {
            JSONObject a = find(s.area("home").getJSONArray("articles"), q.param("id"));
            JSONArray subs = new JSONArray();
            JSONArray ids = a.optJSONArray("subs");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                subs.put(item(s, find(s.area("home").getJSONArray("sub_articles"), ids.get(i).toString())));
            }
            return obj("article", detail(s, a).put("list", subs));
        });
        s.on("api.symptom.list", q -> {
            int sex = Integer.parseInt(q.param("sex"));
            int age = q.param("age").isEmpty() ? 0 : Integer.parseInt(q.param("age"));
            JSONArray list = new JSONArray();
            for (JSONObject sy : each(s.area("home").getJSONArray("symptoms"))) {
                if (sy.getString("part_id").equals(q.param("part_id")) && sy.optInt("sex", sex) == sex
                        && age >= sy.optInt("min_age", 0) && age <= sy.optInt("max_age", 200)) {
                    list.put(obj("id", sy.getInt("id"), "content", sy.getString("content")));
                }
            }
            return obj("list", list);
        });
        s.on("api.symptom.disease", q -> {
            Set<String> checked = new HashSet<>(List.of(q.param("symptom_id_list").split(",")));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject d : each(s.area("home").getJSONArray("diseases"))) {
                int match = 0;
                JSONArray ids = d.getJSONArray("symptoms");
                for (int i = 0; i < ids.length(); i++) {
                    if (checked.contains(ids.get(i).toString())) {
                        match++;
                    }
                }
                if (match > 0) {
                    found.add(obj("name", d.getString("name"), "match", match));
                }
            }
            found.sort((a, b) -> b.optInt("match") - a.optInt("match"));
            return q.page(new JSONArray(found));
        });
    }

    /** The list rows of one class, newest first. */
    private static JSONArray items(StubServer s, JSONArray all, String classId) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : each(all)) {
            if (a.getString("class_id").equals(classId)) {
                rows.add(item(s, a));
            }
        }
        rows.sort((a, b) -> b.optString("date").compareTo(a.optString("date")));
        return new JSONArray(rows);
    }

    private static List<JSONObject> each(JSONArray all) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            list.add(all.getJSONObject(i));
        }
        return list;
    }

    private static JSONObject item(StubServer s, JSONObject a) throws Exception {
        return obj("id", a.getLong("id"), "title", a.getString("title"), "date", a.getString("date"),
                "html_content", a.getString("html_content"), "small_photo", s.img(a.optString("small_photo")),
                "big_photo", s.img(a.optString("big_photo")));
    }

    private static JSONObject detail(StubServer s, JSONObject a) throws Exception {
        return obj("big_photo", s.img(a.optString("big_photo")), "content", a.getString("content"),
                "source", a.optString("source"));
    }

    private static JSONObject find(JSONArray all, String id) throws Exception {
        for (JSONObject a : each(all)) {
            if (a.get("id").toString().equals(id)) {
                return a;
            }
        }
        throw fail("文章不存在");
    }
}
