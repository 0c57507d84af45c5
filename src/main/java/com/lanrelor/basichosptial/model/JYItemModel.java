/*
 * Holds one result row of a lab report, copying five string fields out of a JSON object; optString
 * turns any missing key into an empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class JYItemModel {

    public String report_item_name;

    public String result;

    public String units;

    public String abnormal_indicator;

    public String reference;

    public JYItemModel(JSONObject json) {
        report_item_name = json.optString("report_item_name");
        // result comes from quantitative_result and abnormal_indicator from qualitative_result, so
        // these field names differ from the JSON keys.
        result = json.optString("quantitative_result");
        units = json.optString("units");
        abnormal_indicator = json.optString("qualitative_result");
        reference = json.optString("reference");
    }
}
