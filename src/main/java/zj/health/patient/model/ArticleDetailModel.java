/*
 * An article's big photo, body and source, read from JSON; missing keys give empty strings.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ArticleDetailModel {

    public String big_photo;
    public String content;
    public String source;

    public ArticleDetailModel(JSONObject json) {
        big_photo = json.optString("big_photo");
        content = json.optString("content");
        source = json.optString("source");
    }
}
