/*
 * Lets the user confirm a registration for a doctor's clinic session. The screen shows the doctor,
 * department and date, loads the bookable time slots, and lets the user pick a slot and a
 * treatment card. onCreate restores saved fields, binds the views and calls InitDate, which starts
 * ListRegisterNumTask; onLoadRegisterNumFinish then fills numList, numArray and a default
 * position. submit builds a RegisterInfoModel and starts RegisterSubmitTestTask. onLoadFinish
 * shows a confirm dialog whose OK button starts either RegisterSubmitTask or
 * TreateValidUpdataTask. Card data comes back through onActivityResult.
 */
package com.lanrelor.basichosptial.register;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.model.ListItemRegisterNumModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListRegisterNumTask;
import com.lanrelor.basichosptial.register.task.RegisterSubmitTask;
import com.lanrelor.basichosptial.register.task.RegisterSubmitTestTask;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.lanrelor.basichosptial.user.UserTreateCardsUpdataActivity;
import com.lanrelor.basichosptial.user.task.TreateValidUpdataTask;
import com.yaming.utils.ViewUtils;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.BundleInjector;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.UIHelper;

/**
 * The activity is also the click listener for the exit dialog built by UIHelper.exit.
 */
public class RegisterSubmitActivity extends BaseLoadingActivity<String[]> implements DialogInterface.OnClickListener {

    /**
     * These extras may be absent, in which case the fields stay null unless saved state restores
     * them.
     */
    @InjectExtra("doctor_id")
    @Optional
    String doctor_id;
    @InjectExtra("clinic_date")
    @Optional
    String clinic_date;
    @InjectExtra("week_name")
    @Optional
    String week_name;
    @InjectExtra("doctor_name")
    @Optional
    String doctor_name;
    @InjectExtra("dept_name")
    @Optional
    String dept_name;

    @InjectView(R.id.value_1)
    TextView treate;
    @InjectView(R.id.register_submit_treate_empty)
    View emptyLayout;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.key)
    TextView name;
    @InjectView(R.id.value)
    TextView phone;
    @InjectView(R.id.register_submit_doctor_name)
    TextView registerName;
    @InjectView(R.id.register_submit_doctor_depart)
    TextView registerDepart;
    @InjectView(R.id.value_2)
    TextView idcard;
    @InjectView(R.id.register_submit_treate)
    View treateLayout;
    @InjectView(R.id.register_submit_doctor_time)
    TextView registerTime;
    @InjectView(R.id.register_submit_doctor_date)
    TextView registerDate;

    /**
     * Holds one dialog label per numList entry, in the same order, so a dialog index selects the
     * matching slot.
     */
    private CharSequence[] numArray;
    /**
     * Index into numList of the chosen slot. It is saved with instance state, while numList is
     * reloaded on every onCreate.
     */
    int position;
    ArrayList<ListItemRegisterNumModel> numList;
    /**
     * Set by onLoadFinish. The confirm dialog's OK handler reads it to choose between updating the
     * card and registering.
     */
    boolean unuseCard = false;
    /**
     * Built in submit and kept so the confirm dialog's OK can send the same data to
     * RegisterSubmitTask.
     */
    RegisterInfoModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring saved state and binding views must both happen before InitDate, which reads
        // the string fields and writes them into the bound views.
        BundleInjector.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_register_submit_new);
        new HeaderView(this).setTitle(R.string.register_submit_order);
        ButterKnife.inject(this);
        InitDate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleInjector.saveInstanceState(this, outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 101 carries a whole card: name, card number, ID card and phone are shown,
        // and the card panel replaces the empty placeholder.
        if (resultCode == 101 && data != null) {
            ViewUtils.setGone(treateLayout, false);
            ViewUtils.setGone(emptyLayout, true);
            String Sname = data.getStringExtra("name");
            String treatecard = data.getStringExtra("card");
            String idcard = data.getStringExtra("id_card");
            String phone = data.getStringExtra("phone");
            name.setText(Sname);
            treate.setText(treatecard);
            this.idcard.setText(idcard);
            this.phone.setText(phone);
        }
        // Result code 102 replaces only the card number and keeps the name, ID card and phone
        // already shown.
        if (resultCode == 102 && data != null) {
            ViewUtils.setGone(treateLayout, false);
            ViewUtils.setGone(emptyLayout, true);
            treate.setText(data.getStringExtra("new_card"));
        }
    }

    @OnClick(R.id.register_submit_time_lay)
    public void time(View views) {
        // With no slots loaded, only a toast is shown and no dialog opens.
        if (numList == null || numList.size() < 1) {
            Toaster.show(this, R.string.register_treate_time_tip_1);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.register_treate_time_tip);
        builder.setItems(numArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // no_count is parsed as an integer. For example, picking a slot whose no_count is
                // "0" only shows a toast and leaves position and the shown time unchanged.
                if (Integer.valueOf(numList.get(which).no_count) < 1) {
                    Toaster.show(AppContext.getAppContext(), R.string.register_treate_time_tip_4);
                } else {
                    position = which;
                    registerTime.setText(numList.get(which).time);
                }
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.register_submit_treate_card)
    public void treateCard(View views) {
        Intent intent = new Intent(this, UserTreateCardsActivity.class);
        intent.putExtra("from", 1);
        // Request code 100. Answers come back through onActivityResult, which acts on result codes
        // 101 and 102.
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Rejects both a missing slot list and a position past its end, e.g. position 3 when only
        // 2 slots exist.
        if (numList == null || numList.size() <= position) {
            Toaster.show(this, R.string.register_treate_time_tip_1);
            return;
        }
        // The card panel becomes visible only through onActivityResult, so its visibility shows
        // whether a card was chosen.
        if (treateLayout.getVisibility() != View.VISIBLE) {
            Toaster.show(this, R.string.register_treate_card_tip);
        } else {
            model = new RegisterInfoModel();
            model.idcard = idcard.getText().toString();
            model.name = name.getText().toString();
            model.phone = phone.getText().toString();
            model.queue_no = treate.getText().toString();
            model.schedult_id = numList.get(position).id;
            model.valid = "";
            new RegisterSubmitTestTask(this, this).setParams(model).requestIndex();
        }
    }

    private void InitDate() {
        registerDepart.setText(dept_name);
        registerName.setText(doctor_name);
        registerDate.setText(clinic_date + " " + week_name);
        // The card panel starts hidden and the placeholder shown, so submit refuses to proceed
        // until a card comes back.
        ViewUtils.setGone(treateLayout, true);
        ViewUtils.setGone(emptyLayout, false);
        new ListRegisterNumTask(this, this).setParams(doctor_id).requestIndex();
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        UIHelper.exit(this, this).show();
    }

    @Override
    public boolean onKeyDown(int keyCOde, KeyEvent event) {
        // Shows the exit dialog instead of closing at once; returning true consumes the key.
        if (keyCOde == KeyEvent.KEYCODE_BACK) {
            UIHelper.exit(this, this).show();
            return true;
        }
        return super.onKeyDown(keyCOde, event);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only the exit dialog's positive button closes the activity.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            finish();
        }
    }

    public void onLoadRegisterNumFinish(ArrayList<ListItemRegisterNumModel> list) {
        // A null list leaves any earlier slot data unchanged.
        if (list != null) {
            numList = list;
            numArray = new String[list.size()];
            for (int i = 0; i < numList.size(); i++) {
                // Each label is the slot time, four spaces, then the tip_register_4 string
                // formatted with the remaining count.
                numArray[i] = numList.get(i).time + "    " + getString(R.string.tip_register_4, numList.get(i).no_count);
            }
            // The first slot with a count above zero becomes the default. For example, counts "0",
            // "2", "5" give position 1. An empty list, or one where every count is zero, leaves
            // allFull true, so the time shows the full-slots text and a toast appears.
            boolean allFull = true;
            if (numList.size() > 0) {
                for (int i = 0; i < numList.size(); i++) {
                    if (Integer.valueOf(numList.get(i).no_count) > 0) {
                        position = i;
                        registerTime.setText(numList.get(position).time);
                        allFull = false;
                        break;
                    }
                }
            } else {
                registerTime.setText(R.string.register_treate_time_tip_3);
                Toaster.show(this, R.string.register_treate_time_tip_1);
            }
            if (allFull) {
                registerTime.setText(R.string.register_treate_time_tip_3);
                Toaster.show(this, R.string.register_treate_time_tip_1);
            }
        }
    }

    @Override
    public void onLoadFinish(String[] list) {
        CharSequence message = "";
        // Index 6 of the result marks the card. "-1" means the card cannot be used, and the dialog
        // then offers a card update. Any other value fills the confirm message from indices 2, 3
        // and 4.
        if ("-1".equals(list[6])) {
            unuseCard = true;
            message = getString(R.string.tip_treatcard_1);
        } else {
            unuseCard = false;
            message = getString(R.string.tip_register_3, list[2], list[3], list[4]);
            SpannableString spanString1 = new SpannableString(message);
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#ff7800"));
            // The orange colour runs from the fifth character to eight characters before the end,
            // so the message must be at least 12 characters long.
            spanString1.setSpan(span1, 4, spanString1.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            message = spanString1;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(message);
        if (unuseCard) {
            builder.setNegativeButton(R.string.tip_know, null);
        } else {
            builder.setNegativeButton(R.string.tip_cancel, null);
        }
        builder.setPositiveButton(R.string.tip_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On OK, an unusable card starts TreateValidUpdataTask with the shown name, card
                // number and ID card. Otherwise the saved model is submitted with
                // RegisterSubmitTask.
                if (unuseCard) {
                    new TreateValidUpdataTask(RegisterSubmitActivity.this, RegisterSubmitActivity.this).setParams(name.getText().toString(), treate.getText().toString(), idcard.getText().toString()).requestIndex();
                } else {
                    new RegisterSubmitTask(RegisterSubmitActivity.this, RegisterSubmitActivity.this).setParams(model).requestIndex();
                }
            }
        });
        builder.create().show();
    }

    public void onLoadGetNewCardFinish(String result) {
        // Opens the card-update screen with the current card details and the new card number,
        // under request code 100. Its answer goes to onActivityResult, where code 102 reads
        // new_card.
        Intent intent = new Intent(this, UserTreateCardsUpdataActivity.class);
        intent.putExtra("name", name.getText().toString());
        intent.putExtra("treate_card", treate.getText().toString());
        intent.putExtra("id_card", idcard.getText().toString());
        intent.putExtra("new_card", result);
        startActivityForResult(intent, 100);
    }

    public void onLoadRegisterFinish(String[] list) {
        // Any non-empty result opens RegisterDetailActivity with the whole array as the infos
        // extra; an empty array does nothing.
        if (list.length >= 1) {
            Intent intent = new Intent(this, RegisterDetailActivity.class);
            intent.putExtra("infos", list);
            startActivity(intent);
        }
    }
}
