/*
 * Lets a logged-in user pick a patient card and open the report list for it. chooseCard sends the
 * user either to login or to UserTreateCardsActivity. The chosen card comes back in
 * onActivityResult, which stores the patient id and name and shows the name. submit checks that a
 * card was picked and that the report_jy option is checked, then opens ReportListActivity with
 * type 0.
 */
package com.lanrelor.basichosptial.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.basichosptial.user.UserTreateCardsActivity;

import zj.health.dyfb.R;
import zj.health.patient.AppContext;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.Toaster;

/**
 * 报告查询类
 */
public class ReportSearchNewActivity extends BaseActivity {
    @InjectView(R.id.report_jy)
    RadioButton radio_jy;
    @InjectView(R.id.report_choose_tv)
    TextView card;
    String patientId;
    String patientName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_new);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.report_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not compared; only resultCode 101 with non-null data is accepted,
        // and any other result keeps the previous selection.
        if (resultCode == 101 && data != null) {
            String name = data.getStringExtra("name");
            // The card extra becomes patientId, and the name extra becomes both patientName and
            // the shown text.
            patientId = data.getStringExtra("card");
            patientName = name;
            card.setText(name);
        }
    }


    @OnClick(R.id.report_choose_lay)
    void chooseCard() {
        if (isLogin()) {
            Intent intent = new Intent(this, UserTreateCardsActivity.class);
            // Request code 100 is never compared on return; the result is matched only by
            // resultCode 101.
            intent.putExtra("from", 1);
            startActivityForResult(intent, 100);
        }
    }

    private boolean isLogin() {
        // When not logged in, it opens LoginActivity and returns false, so the card screen opens
        // only on a later tap.
        if (AppContext.isLogin) {
            return true;
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
    }

    @OnClick(R.id.submit)
    void submit() {
        // Compares the text view with the report_card_tip string to detect that no card has been
        // picked; onActivityResult is the only code here that changes that text.
        if (getString(R.string.report_card_tip).equals(card.getText().toString())) {
            Toaster.show(this, R.string.report_card_tip);
        } else {
            if (radio_jy.isChecked()) {
                Intent intent = new Intent(this, ReportListActivity.class);
                // Type 0 makes ReportListActivity show ReportJYFragment, with the patient id and
                // name passed on.
                intent.putExtra("type", 0);
                intent.putExtra("patientId", patientId);
                intent.putExtra("patientName", patientName);

                startActivity(intent);
            } else {
                // With the other option checked, only a notice appears and nothing is opened.
                Toaster.show(this, R.string.function_tip);
            }
        }
    }
}
