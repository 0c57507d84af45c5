/*
 * Shows the details of one registration. type and id come from the launch intent, or from saved
 * state on recreation. For type 0 the activity sets the title and requests the details for id.
 * When the String[] result arrives, it becomes seven key/value rows, and a status entry decides
 * whether the cancel button stays visible. Tapping the button opens a confirm dialog, and the
 * positive answer sends a cancel request for the same id. order_id and phone are set only through
 * their setters and are saved and restored with the other fields.
 */
package com.lanrelor.basichosptial.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.DetailKeyValueNoArrowAdapter;
import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.user.task.CancelRegisterTask;
import com.lanrelor.basichosptial.user.task.UserBookHistoryDetailTask;
import com.yaming.widget.LinearListView;

import java.util.ArrayList;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.UIHelper;
import zj.health.patient.uitls.ViewUtils;

/**
 * 挂号列表详情
 */
public class UserRegisterDetailActivity extends BaseLoadViewActivity<String[]> implements DialogInterface.OnClickListener {
    /**
     * These fields are filled by ButterKnife.inject in onCreate, so they are null until
     * setContentView and inject have both run.
     */
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.register_tip)
    TextView tag;
    @InjectView(R.id.list_view)
    LinearListView list;
    /**
     * Only type 0 has any behaviour in init and onLoadFinish. Any other value leaves the title
     * unset, starts no load and shows no rows.
     */
    int type;
    /**
     * Record id used both for the detail request and for the cancel request.
     */
    String id;

    String order_id;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_detail);
        ButterKnife.inject(this);
        // Order matters here: init(Bundle) fills type and id, and init() reads them to choose the
        // title and start the load.
        init(savedInstanceState);
        init();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // If the extra is missing, type defaults to 0, the only case that is handled.
            type = getIntent().getIntExtra("type", 0);
            id = getIntent().getStringExtra("id");
        } else {
            // On recreation the intent extras are not read again. The saved fields are used
            // instead.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        submit.setText(R.string.register_cancle);
    }

    private void init() {
        switch (type) {
            case 0:
                tag.setText(R.string.register_detail_tag);
                new HeaderView(this).setTitle(R.string.register_detail_tag);
                // Requests the details for id. The activity is passed into both constructor slots
                // of the task.
                new UserBookHistoryDetailTask(this, this).setParams(id).requestIndex();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * These are the ids of the loading view and the content view in layout_register_detail, given
     * to the base class.
     */
    @Override
    protected int loadResId() {
        return R.id.register_detail_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.register_detail_content;
    }

    @Override
    public void onLoadFinish(String[] infos) {
        switch (type) {
            case 0:
                book(infos);
                break;
        }
    }

    /**
     * infos must hold at least eight entries. Entries 0 to 6 become rows in order (dept, doctor,
     * two times, fee, pay status, number status), and entry 7 is read only as a flag. A shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    private void book(String[] infos) {
        // The comparison is made on the literal, so a null infos[7] also hides the button. For
        // example, "0" keeps cancel visible, while "1" or null hides it.
        if (!"0".equals(infos[7])) {
            ViewUtils.setGone(submit, true);
        }
        ArrayList<KeyValueModel> items = new ArrayList<>();
        // Each row is a new KeyValueModel because the list keeps references, not copies.
        KeyValueModel item = new KeyValueModel();
        item.value = infos[0];
        item.key(R.string.register_doctor_dept);
        items.add(item);
        item = new KeyValueModel();
        item.value = infos[1];
        item.key(R.string.register_doctor_name);
        items.add(item);
        item = new KeyValueModel();
        item.value = infos[2];
        item.key(R.string.register_doctor_look_time_2);
        items.add(item);
        item = new KeyValueModel();
        item.value = infos[3];
        item.key(R.string.register_doctor_look_time_3);
        items.add(item);
        item = new KeyValueModel();
        item.value = infos[4];
        item.key(R.string.register_treate_num_fee);
        items.add(item);
        item = new KeyValueModel();
        item.value = infos[5];
        item.key(R.string.register_pay_status);
        items.add(item);
        item = new KeyValueModel();
        item.value = infos[6];
        item.key(R.string.register_num_status);
        items.add(item);
        list.setAdapter(new DetailKeyValueNoArrowAdapter(this, items));

    }

    /**
     * The activity itself is the dialog's click listener, so the user's choice arrives in onClick
     * below.
     */
    @OnClick(R.id.submit)
    public void cancle() {
        UIHelper.cancel(this, this).show();
    }

    //追加电话
    public void setPhone(String phone) {
        this.phone = phone;
    }

    //追加order id
    public void setOrderId(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button cancels. The request uses id, not order_id.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new CancelRegisterTask(this, this).setParams(id).requestIndex();
        }
    }
}
