/*
 * A question parsed from JSON; isCheck is not read from the JSON and starts false.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemQuestionItem {

    public long id;
    public String content;
    public boolean isCheck;

    public ListItemQuestionItem(JSONObject json) {
        id = json.optLong("id");
        content = json.optString("content");
    }
}
