/*
 * Lists the book history records of one card and opens UserRegisterDetailActivity for a tapped
 * record. The list refreshes itself when that screen ends with result code 1002. The card number
 * flows from newInstance through the arguments into treate_card in onCreate. createLoader sends it
 * to ListUserBookHistoryTask, and ListItemBookHistoryAdapter renders the loaded rows.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemBookHistoryAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.task.ListUserBookHistoryTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 一张诊疗卡的预约记录
 */
public class UserBookHistoryFragment extends ItemListFragment<List<ListItemRegisterBookHistoryModel>, ListItemRegisterBookHistoryModel> {

    /**
     * Null until onCreate reads it from the arguments; createLoader sends it as the request
     * parameter.
     */
    String treate_card;

    public static UserBookHistoryFragment newInstance(String treate_card) {
        UserBookHistoryFragment f = new UserBookHistoryFragment();
        Bundle b = new Bundle();
        b.putString("treate_card", treate_card);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        treate_card = getArguments().getString("treate_card");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(R.string.list_no_data);
    }

    @Override
    protected List<ListItemRegisterBookHistoryModel> createListData() {
        return new ArrayList<ListItemRegisterBookHistoryModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListUserBookHistoryTask(getActivity(), this).setParams(treate_card);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemRegisterBookHistoryModel> createAdapter(List<ListItemRegisterBookHistoryModel> items) {
        return new ListItemBookHistoryAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemRegisterBookHistoryModel model = (ListItemRegisterBookHistoryModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), UserRegisterDetailActivity.class);
            // The detail screen gets only type 0 and the record's id, not the card number.
            intent.putExtra("type", 0);
            intent.putExtra("id", model.id);
            // Started for a result under request code 100 so that onActivityResult can see how the
            // detail screen ended.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 triggers a reload; the request code is not checked, so any child
        // activity that finishes with 1002 refreshes the list.
        if (resultCode == 1002) {
            forceRefresh();
        }
    }
}
