/*
 * Lists one building's floors in a sticky-header list, loaded through HospitalFloorTask. onCreate
 * binds the list and takes the building id and name from the intent or from saved state. It then
 * titles the header with the name and starts the task with the id. The task returns its parsed
 * result through onLoadFinish, which swaps in a new adapter. name and id are package-private so
 * the state helper in this package can read and write them.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.adapter.FloorListAdapter;
import com.lanrelor.basichosptial.floor.task.HospitalFloorTask;
import com.lanrelor.basichosptial.model.ListItemFloorModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.dyfb.R;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

public class FloorListActivity extends BaseLoadingActivity<ArrayList<ListItemFloorModel>> {

    @InjectView(R.id.list_view)
    StickyListHeadersListView listview;
    private FloorListAdapter adapter;
    private ArrayList<ListItemFloorModel> datas;
    /**
     * Read and written by FloorListActivity$$Icicle, and set in init before initData uses them.
     */
    String name;
    int id;
    private static int[] xmls = new int[]{R.string.floor_1, R.string.floor_2,
            R.string.floor_3, R.string.floor_4, R.string.floor_5,
            R.string.floor_6, R.string.floor_7, R.string.floor_8,
            R.string.floor_9, R.string.floor_10};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        ButterKnife.inject(this);
        // init must precede initData, because the header title and the request parameter both use
        // name and id.
        init(savedInstanceState);
        initData();
        Log.d("time", "onCreate" + System.currentTimeMillis());
    }

    @Override
    protected void onResume() {

        super.onResume();
        Log.d("time", "onResume" + System.currentTimeMillis());
    }

    private void init(Bundle savedInstanceState) {
        // On a first launch id falls back to 0 when the extra is absent. On recreation both values
        // come back from the saved state through Bundles.
        if (savedInstanceState == null) {
            id = getIntent().getIntExtra("id", 0);
            name = getIntent().getStringExtra("name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores name and id so init can restore them after the activity is recreated.
        Bundles.saveInstanceState(this, outState);
    }

    private void initData() {
        datas = new ArrayList<>();
        new HeaderView(this).setTitle(name);
        // The same activity is passed as both activity and target, and the task casts the target
        // back to deliver its result. The id is sent as a string, so 3 becomes "3".
        new HospitalFloorTask(this, this, false).setParams(String.valueOf(id)).requestIndex();
    }


    private void parse() {
        if (id < xmls.length) {
            String liststr = getString(xmls[id]);
            try {
                JSONArray list = new JSONArray(liststr);
                int len = list.length();
                for (int i = 0; i < len; i++) {
                    datas.add(new ListItemFloorModel(list.optJSONArray(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            adapter = new FloorListAdapter(this, datas);
            listview.setAdapter(adapter);
        }
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemFloorModel> floors) {
        // An empty result keeps whatever adapter the list already has, so the list is left as it
        // was rather than cleared.
        if (floors.size() >= 1) {
            adapter = new FloorListAdapter(this, floors);
            listview.setAdapter(adapter);
        }
    }
}
