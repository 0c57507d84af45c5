/*
 * Holds one label/value pair for display: key is filled from a string resource and value from a
 * JSON field.
 */
package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.model.TypeModel;

/**
 * One row of a detail list: a label and its value; type picks the row layout.
 */
public class KeyValueModel extends TypeModel {
    public String key;
    public String value;

    public void key(int resId) {
        // Resolved through AppContext.getAppContext(), so no activity is needed to call it.
        key = AppContext.getAppContext().getString(resId);
    }

    /** The value under name in json, "" when json is null. */
    public void value(JSONObject json, String name) {
        // A missing name also gives an empty string, since optString falls back to one.
        value = json == null ? "" : json.optString(name);
    }
}
