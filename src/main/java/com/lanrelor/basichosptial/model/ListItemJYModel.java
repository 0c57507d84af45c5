/*
 * Holds one lab test entry parsed from JSON. test_no is read from the key exma_no, not test_no,
 * and any absent key yields an empty string.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemJYModel {

    public String test_no;
    public String specimen;
    public String notes_for_spcm;
    public String requested_date_time;

    public ListItemJYModel(JSONObject json) {
        test_no = json.optString("exma_no");
        specimen = json.optString("specimen");
        notes_for_spcm = json.optString("notes_for_spcm");
        requested_date_time = json.optString("requested_date_time");
    }
}
