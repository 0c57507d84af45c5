/*
 * Adds to the article detail the related articles under "list", each parsed into a
 * ListItemActicleModel.
 */
package zj.health.patient.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ArticleWeekDetailModel extends ArticleDetailModel {

    public List<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();

    public ArticleWeekDetailModel(JSONObject json) {
        super(json);
        JSONArray list = json.optJSONArray("list");
        // Without a "list" array, datas stays empty rather than null.
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                datas.add(new ListItemActicleModel(list.optJSONObject(i)));
            }
        }
    }
}
