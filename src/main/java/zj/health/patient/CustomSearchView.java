/*
 * Wires up the search field and button found in the given activity, so a button click and the
 * keyboard's search action run the same check. The check trims the text and toasts the configured
 * empty message for blank input. Otherwise it passes the text to the listener's verify, and then
 * to search. Every text change also runs the optional filter on the trimmed text. The setters
 * return this for chaining, and both views must exist in the activity's layout when the
 * constructor runs.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import zj.health.dyfb.R;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * The search bar of layout_search, bound from the activity's views. The button or the keyboard's
 * search key searches: empty text shows the setEmpty tip, else a text the listener verifies is
 * searched. A filter set with setFilter follows the text as it is typed.
 */
public final class CustomSearchView {

    public interface OnSearchListener {
        void search(String text);

        boolean verify(String text);
    }

    private final Activity activity;
    private final EditText edit;
    private final Button button;
    /**
     * May stay null, in which case a search does nothing beyond the empty tip.
     */
    private OnSearchListener listener;
    private Filter filter;
    private int emptyRes;

    public CustomSearchView(Activity activity) {
        this.activity = activity;
        edit = (EditText) activity.findViewById(R.id.search_text);
        button = (Button) activity.findViewById(R.id.search_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the system handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (filter != null) {
                    // Filtering follows each edit without needing a search, and it uses the same
                    // trimmed text that search uses.
                    filter.filter(s.toString().trim());
                }
            }
        });
    }

    public CustomSearchView setGoneButton(boolean gone) {
        ViewUtils.setGone(button, gone);
        return this;
    }

    public CustomSearchView setHint(int resId) {
        edit.setHint(resId);
        return this;
    }

    public CustomSearchView setText(String text) {
        edit.setText(text);
        return this;
    }

    public CustomSearchView setEmpty(int resId) {
        emptyRes = resId;
        return this;
    }

    public CustomSearchView setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    private void search() {
        String text = edit.getText().toString().trim();
        // When no empty message is set (emptyRes is 0), blank text falls through to the listener.
        // For example, "  " trims to "" and reaches verify(""), which then decides.
        if (TextUtils.isEmpty(text) && emptyRes != 0) {
            Toaster.show(activity, emptyRes);
        } else if (listener != null && listener.verify(text)) {
            listener.search(text);
        }
    }
}
