/*
 * Loads the outpatient schedules of one department, lists them and opens RegisterSubmitActivity
 * for the schedule tapped. The department name and code come from the intent or saved state and
 * feed both the header title and a ListRegisterSchedulesTask, while the load-view base class
 * switches between the loading view and the list. When the task delivers its list, onLoadFinish
 * installs the adapter and the click listener, so taps are handled only after data arrives.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.ListItemRegisterScheduleAdapter;
import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.task.ListRegisterSchedulesTask;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterOutpatientListActivity extends
        BaseLoadViewActivity<ArrayList<ListItemSchedulesModel>> implements
        AdapterView.OnItemClickListener {

    private static final String DEPT_NAME = "dept_name";
    private static final String DEPT_CODE = "dept_code";
    private ListItemRegisterScheduleAdapter adapter;
    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;
    @InjectView(R.id.emptyview)
    TextView empty;
    String dept_name;
    String dept_code;
    String id;
    RegisterInfoModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        // Binding must come before init(), which sets the empty view's text and attaches it to
        // tree.
        ButterKnife.inject(this);
        // Runs before the title and the task so dept_name and dept_code are already filled from
        // the intent or the bundle.
        init(savedInstanceState);
        new HeaderView(this).setTitle(dept_name);
        new ListRegisterSchedulesTask(this, this).setParams(dept_name,
                dept_code).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            dept_code = getIntent().getStringExtra(DEPT_CODE);
            dept_name = getIntent().getStringExtra(DEPT_NAME);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        empty.setText(R.string.register_no_data_1);
        tree.setEmptyView(empty);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void show() {
        super.show();
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int loadResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemSchedulesModel> data) {
        adapter = new ListItemRegisterScheduleAdapter(this, data);
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);
    }

    /**
     * Copies the tapped schedule into a new RegisterInfoModel sent as the model extra; this local
     * model is separate from the model field. Doctor, department, date and week also go out as
     * separate extras, with order_date sent both as admit_date and as clinic_date, and showWeek as
     * week_name.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        ListItemSchedulesModel item = (ListItemSchedulesModel) tree
                .getItemAtPosition(position);
        RegisterInfoModel model = new RegisterInfoModel();
        model.schedult_id = item.schedult_id;
        model.admit_date = item.order_date;
        model.deprt_code = item.dept_code;
        model.dept_name = item.dept_name;
        model.doctor_name = item.doctor_name;
        model.doctor_id = item.doctor_id;
        model.doctor_title = item.doctor_title;
        model.fee = item.fee;
        model.queues = item.queues;
        Intent intent = new Intent(this, RegisterSubmitActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("doctor_id", item.doctor_id);
        intent.putExtra("doctor_name", item.doctor_name);
        intent.putExtra("dept_name", item.dept_name);
        intent.putExtra("clinic_date", item.order_date);
        intent.putExtra("week_name", item.showWeek);
        startActivity(intent);
    }
}
