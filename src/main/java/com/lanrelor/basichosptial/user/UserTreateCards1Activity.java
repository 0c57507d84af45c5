/*
 * Lists the user's treatment cards. ListUserTreateTask loads them, and onLoadFinish stores the
 * list and builds the adapter and listeners. The add button opens UserTreateCardsAddActivity, and
 * a result code of 101 triggers a reload. When from is 1, tapping a card returns its fields to the
 * caller. A long press (after confirmation) or a bus event deletes a card, sending the delete
 * request and removing the row locally at once. The activity listens to the bus only between
 * onResume and onPause.
 */
package com.lanrelor.basichosptial.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.adapter.ListItemTreateAdapter;
import com.lanrelor.basichosptial.user.task.ListUserTreateTask;
import com.lanrelor.basichosptial.user.task.UserTreateDelTask;
import com.yaming.widget.SwipeListView;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ListItemTreateCard;

/**
 * 诊疗卡列表
 */
public class UserTreateCards1Activity extends BaseLoadViewActivity<ArrayList<ListItemTreateCard>> implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @InjectView(R.id.swipe_list)
    SwipeListView listView;
    @InjectView(R.id.submit)
    Button submit;
    /**
     * A value of 1 makes a tap on a card return that card to the caller. Any other value makes
     * taps do nothing.
     */
    @InjectExtra("from")
    @Optional
    int from;

    /**
     * list and adapter stay null until the first onLoadFinish, so a delete before then fails.
     */
    ArrayList<ListItemTreateCard> list;
    ListItemTreateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores from before the views are built.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_treate_cards);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.user_scheduling_logs3);
        initUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleInjector.saveInstanceState(this, outState);
    }

    private void initUI() {
        submit.setText(R.string.user_treate_card_add);
        new ListUserTreateTask(this, this).requestIndex();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Request code 100 is never checked; onActivityResult looks only at resultCode.
        startActivityForResult(new Intent(this, UserTreateCardsAddActivity.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only on 101. Any other code, including a cancel, leaves the list as it is.
        if (resultCode == 101) {
            new ListUserTreateTask(this, this).requestIndex();
        }
    }


    @Override
    protected int loadResId() {
        return R.id.pb_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.swipe_list;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (from == 1) {
            // Reads the same adapter item four times at the tapped position.
            String name = ((ListItemTreateCard) adapter.getItem(position)).name;
            String card = ((ListItemTreateCard) adapter.getItem(position)).treate_card;
            String id_card = ((ListItemTreateCard) adapter.getItem(position)).id_card;
            String phone = ((ListItemTreateCard) adapter.getItem(position)).phone;
            Intent it = new Intent();
            it.putExtra("name", name);
            it.putExtra("card", card);
            it.putExtra("id_card", id_card);
            it.putExtra("phone", phone);
            // 101 is the same code this activity treats as success from the add screen. The caller
            // receives name, card, id_card and phone.
            setResult(101, it);
            finish();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        showDelDialog(((ListItemTreateCard) adapter.getItem(position)).id, position);
        // Returning true marks the long press as handled.
        return true;
    }

    /**
     * The parameters are final so the anonymous listener can capture them. Deletion runs only when
     * the positive button is chosen.
     */
    public void showDelDialog(final String id, final int positoin) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.tip);
        builder.setMessage(R.string.report_card_del_tip);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.tip_ok, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delItem(id, positoin);
                    }

                }).setNegativeButton(R.string.tip_cancel, null);
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While paused, the activity is not registered, so it does not receive delete events.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Deletes the card named by an event that carries id and positoin.
     */
    @Subscribe
    public void success(ListItemTreateAdapter.TreatCardEvent treatCard) {
        delItem(treatCard.id, treatCard.positoin);
    }

    /**
     * The row is removed at once. Nothing waits for the request's result. positoin must be a valid
     * index into list.
     */
    private void delItem(String id, int positoin) {
        new UserTreateDelTask(this, this).setParams(id).requestIndex();
        list.remove(positoin);
        // Hides the row's view without animation before the adapter refreshes.
        listView.hideCurrentViewAndNoAnimal();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemTreateCard> items) {
        // Each load replaces the list and builds a new adapter, so any earlier adapter is dropped.
        this.list = items;
        // The adapter is given the list view's right view width.
        adapter = new ListItemTreateAdapter(this, list, listView.getRightViewWidth());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }
}
