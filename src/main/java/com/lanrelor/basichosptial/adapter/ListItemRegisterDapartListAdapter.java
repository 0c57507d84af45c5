/*
 * Shows departments as key/value rows: the department name on the left, and an expert or emergency
 * label on the right. The list can be filtered by a substring of the name. The holder reads label
 * text and colours from static fields that the two-argument constructor loads from resources. The
 * filter keeps a copy of the full list in mOriginalValues, taken on its first run, and builds
 * matches from a locked copy on the filter's worker thread. publishResults then swaps the shown
 * items before notifying the list.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDapartListAdapter extends FactoryAdapter<ListItemRegisterDepartModel> implements Filterable {
    private final Object mLock = new Object();
    private DiseaseLetterFilter mFilter;
    private ArrayList<ListItemRegisterDepartModel> mOriginalValues;
    /**
     * These are static, so every instance and every ViewHolder shares them. Only the two-argument
     * constructor assigns them, so the most recent such construction decides the values.
     */
    private static String TEXT_EXPERT, TEXT_EMERGENT;
    private static int COLOR_EXPERT, COLOR_EMERGENT;

    public ListItemRegisterDapartListAdapter(Context context) {
        super(context);
    }

    public ListItemRegisterDapartListAdapter(Context context, List<ListItemRegisterDepartModel> items) {
        super(context, items);

        COLOR_EXPERT = context.getResources().getColor(R.color.color_type_left_unselect);
        COLOR_EMERGENT = context.getResources().getColor(R.color.red);
        TEXT_EXPERT = context.getResources().getString(R.string.register_doctor_expert_title);
        TEXT_EMERGENT = context.getResources().getString(R.string.register_doctor_emergent_title);
    }

    @Override
    protected ViewHolderFactory<ListItemRegisterDepartModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value_right;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemRegisterDepartModel> {
        @InjectView(R.id.value)
        TextView value;
        @InjectView(R.id.key)
        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(ListItemRegisterDepartModel item) {
            key.setText(item.dept_name);
            // The expert flag wins: a row with both flags equal to "1" shows the expert label in
            // the expert colour. A row with neither flag set gets empty label text.
            if("1".equals(item.expert_flag)){
                value.setTextColor(COLOR_EXPERT);
                value.setText(TEXT_EXPERT);
            }else if("1".equals(item.emergent_flag)){
                value.setTextColor(COLOR_EMERGENT);
                value.setText(TEXT_EMERGENT);
            }else {
                value.setText("");
            }
        }
    }

    @Override
    public Filter getFilter() {
        // The filter is created once on first request and then reused, so the full-list copy it
        // keeps lasts across filter calls.
        if (mFilter == null) mFilter = new DiseaseLetterFilter();
        return mFilter;
    }

    @SuppressLint("DefaultLocale")
	private class DiseaseLetterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // The first filter run copies the items shown at that moment. Later runs keep
            // filtering that copy rather than the already narrowed items list.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<ListItemRegisterDepartModel>(items);
                }
            }
            // A null or empty prefix publishes a fresh copy of the full list, undoing any earlier
            // narrowing.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ListItemRegisterDepartModel> list;
                synchronized (mLock) {
                    list = new ArrayList<ListItemRegisterDepartModel>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching is a case-insensitive substring test rather than a prefix test. For
                // example, "ped" matches both "Pediatrics" and "Orthopedics".
                String prefixString = prefix.toString().toLowerCase();
                ArrayList<ListItemRegisterDepartModel> values;
                synchronized (mLock) {
                    values = new ArrayList<ListItemRegisterDepartModel>(mOriginalValues);
                }
                final int count = values.size();
                final ArrayList<ListItemRegisterDepartModel> newValues = new ArrayList<ListItemRegisterDepartModel>();
                for (int i = 0; i < count; i++) {
                    final ListItemRegisterDepartModel value = values.get(i);
                    final String valueText = value.dept_name.toLowerCase();
                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the UI thread. Zero matches sends notifyDataSetInvalidated instead of
            // notifyDataSetChanged.
            items = (List<ListItemRegisterDepartModel>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
