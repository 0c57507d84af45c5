/*
 * Shows the user's treatment cards in a list loaded by ListUserTreateTask, whose result reaches
 * onLoadFinish, where the adapter and item listeners are installed. The submit button opens
 * UserTreateCardsAddActivity with request code 100, and a result code of 101 coming back triggers
 * a reload. A long press asks for confirmation and then deletes the card both through
 * UserTreateDelTask and from the local list. A TreatCardEvent received on the bus while the
 * activity is resumed takes the same delete path. When the extra "from" is 1, tapping a row
 * returns that card's details to the caller.
 */
package com.lanrelor.basichosptial.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.adapter.ListItemTreateAdapter;
import com.lanrelor.basichosptial.user.task.ListUserTreateTask;
import com.lanrelor.basichosptial.user.task.UserTreateDelTask;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.BundleInjector;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ListItemTreateCard;

public class UserTreateCardsActivity extends BaseLoadViewActivity<ArrayList<ListItemTreateCard>> implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.list_view)
    ListView listView;

    /**
     * Only the value 1 makes row taps return a result. When it is never set, the field keeps
     * Java's default 0 and taps do nothing.
     */
    @InjectExtra("from")
    @Optional
    int from;

    /**
     * Backing list shared with the adapter. It is set in onLoadFinish and shrunk by delItem, so
     * positions passed to delItem index into it.
     */
    ArrayList<ListItemTreateCard> list;
    ListItemTreateAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores fields saved by onSaveInstanceState before the layout is built.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_button);
        // Must follow setContentView so the annotated views can be found; initUI then relies on
        // submit being bound.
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
        // Starts the list load. The result arrives later in onLoadFinish, so list and adapter stay
        // unset until then.
        new ListUserTreateTask(this, this).requestIndex();
    }
    @OnClick(R.id.submit)
    public void submit(){
        startActivityForResult(new Intent(UserTreateCardsActivity.this, UserTreateCardsAddActivity.class), 100);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 101, which UserTreateCardsAddActivity sets in its onLoadFinish, reloads
        // the list; requestCode is not checked.
        if(resultCode == 101){
            new ListUserTreateTask(this, this).requestIndex();
        }
    }
    @Override
    protected int loadResId() {
        return R.id.pb_loading;
    }
    @Override
    protected int contentResId() {
        return R.id.list_view;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opened as a picker: hand the chosen card back to the caller
        if(from == 1){
            // The four values come from the tapped row's item and travel back under the keys name,
            // card, id_card and phone.
            String name = ((ListItemTreateCard) adapter.getItem(position)).name;
            String card = ((ListItemTreateCard) adapter.getItem(position)).treate_card;
            String id_card = ((ListItemTreateCard) adapter.getItem(position)).id_card;
            String phone = ((ListItemTreateCard) adapter.getItem(position)).phone;
            Intent data = new Intent();
            data.putExtra("name", name);
            data.putExtra("card", card);
            data.putExtra("id_card", id_card);
            data.putExtra("phone", phone);
            // Result code 101 lets the caller tell a chosen card from a plain back press.
            setResult(101, data);
            finish();
        }
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning true consumes the long press, so the ordinary item click does not also fire
        // for it.
        showDelDialog(((ListItemTreateCard) adapter.getItem(position)).id, position);
        return true;
    }
    /**
     * The id and position are captured for the positive button; cancelling the dialog deletes
     * nothing.
     */
    public void showDelDialog(final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.tip);
        builder.setMessage(R.string.report_card_del_tip);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.tip_ok,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delItem(id, position);
            }
        }).setNegativeButton(R.string.tip_cancel, null);
        builder.show();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so TreatCardEvents posted while paused are
        // not delivered here.
        BusProvider.getInstance().register(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }
    @Subscribe
    public void success(ListItemTreateAdapter.TreatCardEvent event){
        // Deletes at once, without the confirmation dialog used for long presses.
        delItem(event.id, event.positoin);
    }
    private void delItem(String id, int pos) {
        // The delete request is sent and the row is removed locally right away, without waiting
        // for the task's result; pos must be a valid index into list.
        new UserTreateDelTask(this, UserTreateCardsActivity.this).setParams(id).requestIndex();
        list.remove(pos);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onLoadFinish(ArrayList<ListItemTreateCard> result) {
        // A new adapter is built on every load, so a reload after adding a card replaces the old
        // one and the listeners are set again.
        list = result;
        adapter = new ListItemTreateAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }
}
