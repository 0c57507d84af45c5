/*
 * Wraps one queue entry read from JSON and works out the display text for its queue number when it
 * is built.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;

public class ListItemCallNumberModel {

    public String srvgroup_name;
    public String queue_no;

    public ListItemCallNumberModel(JSONObject json) {
        srvgroup_name = json.optString("srvgroup_name");
        queue_no = json.optString("queue_no");
        // Formats queue_no into the tip_register_number string resource, so AppContext must
        // already be set up when this model is built.
        show_no = AppContext.getAppContext().getString(R.string.tip_register_number, queue_no);
    }

    public String show_no;
}
