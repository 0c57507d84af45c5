/*
 * Lets the user pick a body part, see its symptoms, check some, and then open
 * PossibleDiseaseListActivity with them. A BodyPhotoFragment is added once. While resumed, the
 * activity listens on the bus for two events. A BodyEvent starts a SymptomListTask for the part,
 * the chosen sex and the stored age. A CheckEvent adds a symptom id to the checked set or removes
 * it. onLoadFinish marks rows already in the set, so checks survive switching parts. Submit joins
 * the set into a comma list and finishes.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import zj.health.dyfb.R;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.symptom.task.SymptomListTask;
import zj.health.patient.adapter.ListItemCheckAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;
import zj.health.patient.uitls.SharedPresUtils;
import zj.health.patient.uitls.Toaster;

/**
 * Symptom self-check: a tap on a body part lists its symptoms; the checked ones are sent to the
 * possible-disease list.
 */
public class SymptomCheckActivity extends BaseFragmentActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener {

    private TextView part;
    private ListView listView;
    private ListItemCheckAdapter adapter;
    /**
     * Insertion-ordered set of checked ids; a duplicate is stored once, and the order of first
     * check is the submitted order, e.g. checking 12 then 5 gives "12,5".
     */
    private final LinkedHashSet<Long> checked = new LinkedHashSet<Long>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_symptom_check);
        new HeaderView(this).setHome().setTitle(R.string.symptom_check_title);
        part = (TextView) findViewById(R.id.symptom_part);
        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(this);
        findViewById(R.id.symptom_check_submit).setOnClickListener(this);
        // Adding only on a fresh start prevents a second body fragment after recreation, since the
        // fragment manager restores the first one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.symptom_body, BodyPhotoFragment.newIntance()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only from onResume to onPause, so events posted while paused do not reach
        // this activity.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onBody(BodyEvent event) {
        part.setText(getString(R.string.symptom_part, event.name));
        // A checked radio button sends sex 1; otherwise 2 is sent.
        boolean isMan = ((RadioButton) findViewById(R.id.symptom_sex)).isChecked();
        new SymptomListTask(this, this)
                .setParams(event.id, isMan ? 1 : 2, SharedPresUtils.getSymptomAge(this))
                .requestIndex();
    }

    public void onLoadFinish(ArrayList<ListItemQuestionItem> items) {
        // Rows whose id is already in the set start checked, so earlier choices reappear when a
        // part is shown again.
        for (ListItemQuestionItem item : items) {
            item.isCheck = checked.contains(item.id);
        }
        adapter = new ListItemCheckAdapter(this, items);
        listView.setAdapter(adapter);
    }

    @Subscribe
    public void onCheck(CheckEvent event) {
        if (event.isCheck) {
            checked.add(event.id);
        } else {
            checked.remove(event.id);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is set in onLoadFinish; before that the list has no rows to tap.
        adapter.update(position, view);
    }

    @Override
    public void onClick(View v) {
        // An empty selection stops here with a message, and the activity stays open.
        if (checked.isEmpty()) {
            Toaster.show(this, R.string.symptom_check_empty);
            return;
        }
        Intent intent = new Intent(this, PossibleDiseaseListActivity.class);
        intent.putExtra("symptom_id_list", TextUtils.join(",", checked));
        // This screen sends no question options, only an empty string.
        intent.putExtra("question_option_id_list", "");
        startActivity(intent);
        // finish removes this screen, so Back from the disease list does not return here.
        finish();
    }
}
