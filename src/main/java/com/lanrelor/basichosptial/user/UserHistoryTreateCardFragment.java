/*
 * Lists the treatment cards to choose from before showing a booking history. ListUserTreateTask
 * loads the cards and ListItemHistoryTreateAdapter renders them. A tap starts
 * UserRegisterHistoryActivity with the card's id, name and card number.
 */
package com.lanrelor.basichosptial.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemHistoryTreateAdapter;
import com.lanrelor.basichosptial.user.task.ListUserTreateTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.dyfb.R;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemTreateCard;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 预约记录：选择诊疗卡
 */
public class UserHistoryTreateCardFragment extends ItemListFragment<List<ListItemTreateCard>, ListItemTreateCard> {

    public static UserHistoryTreateCardFragment newInstance() {
        // No arguments are set, since nothing here reads any.
        return new UserHistoryTreateCardFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(R.string.list_no_data);
    }

    @Override
    protected List<ListItemTreateCard> createListData() {
        return new ArrayList<ListItemTreateCard>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Unlike the other list fragments, nothing is passed to the task beyond the activity and
        // this fragment.
        return new ListUserTreateTask(getActivity(), this);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemTreateCard> createAdapter(List<ListItemTreateCard> items) {
        return new ListItemHistoryTreateAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The item is read from the ListView and cast, so the cast must match the type the adapter
        // holds.
        if (isUsable()) {
            ListItemTreateCard card = (ListItemTreateCard) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), UserRegisterHistoryActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("id", card.id);
            intent.putExtra("name", card.name);
            intent.putExtra("treate_card", card.treate_card);
            startActivity(intent);
        }
    }
}
