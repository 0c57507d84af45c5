/*
 * Every added field shares one watcher whose afterTextChanged calls valid(), which walks all
 * fields and sets the submit view's enabled state. setSubmit checks at once; a field added later
 * is checked on its next text change.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Enables the submit view only while every added field holds text.
 */
public class TextWatcherFactory {

    private final ArrayList<EditText> edits = new ArrayList<EditText>();
    private View submit;

    private final TextWatcherAdapter watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            valid();
        }
    };

    public TextWatcherFactory addEdit(EditText edit) {
        edits.add(edit);
        edit.addTextChangedListener(watcher);
        return this;
    }

    public void setSubmit(View submit) {
        this.submit = submit;
        valid();
    }

    public void valid() {
        if (submit == null) {
            return;
        }
        // With no fields added the loop never clears full, so the submit view is enabled.
        boolean full = true;
        for (EditText edit : edits) {
            if (TextUtils.isEmpty(edit.getText())) {
                full = false;
            }
        }
        submit.setEnabled(full);
    }
}
