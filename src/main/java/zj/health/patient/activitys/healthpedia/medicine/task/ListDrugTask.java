package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.medicine.DrugListFragment;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Loads the medicines page by page for a DrugListFragment.
 */
public class ListDrugTask extends RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

    public ListDrugTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(context, this);
        appHttpPageRequest.setApiName("api.drug.list");
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(ArrayList<ListItemMedicineModel> t) {
        ((DrugListFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemMedicineModel> parse(JSONObject obj) throws AppPaserException {
        ArrayList<ListItemMedicineModel> datas = new ArrayList<ListItemMedicineModel>();
        ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemMedicineModel.class);
        return datas;
    }
}
