/*
 * Fetches one drug's details and turns them into a flat list of title and content rows for a
 * DetailFragment. The constructor prepares the "api.drug.detail" request with this task as its
 * callback, setParams adds the id and requestIndex sends it. There is only ever one page:
 * requestNext does nothing and hasMore is false. parse builds rows from the response's "drug"
 * object, and result hands a list to the target.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.dyfb.R;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener{


	/**
	 * Created once in the constructor; setParams must add the id before requestIndex sends it.
	 */
	private AppHttpRequest<ArrayList<DetailModel>>appHttpRequest;
	
	public MedicineDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpRequest.setApiName("api.drug.detail");		
	}	

	/**
	 * Returns this so the call can be chained straight into requestIndex.
	 */
	public MedicineDetailTask setParams(long id){
		appHttpRequest.add("id", id);						
		return this;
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
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {		
		return false;
	}
	
	@Override
	public void result(ArrayList<DetailModel> t) {
		// The target given to the constructor must be a DetailFragment, or this cast throws
		// ClassCastException.
		DetailFragment dfragment = (DetailFragment)getTarget();		
		dfragment.onLoadFinish(t);
	}
	
	@Override
	public ArrayList<DetailModel> parse(JSONObject result)
			throws AppPaserException {		
		JSONObject drug = result.optJSONObject("drug");
		ArrayList<DetailModel> models = new ArrayList<DetailModel>();
		
		// Rows come out in the order of these calls, two per field, so the eight fields give 16
		// rows with the name title first.
		parse(R.string.medicine_detail_name,drug,"name",models);
		
		parse(R.string.medicine_detail_forensic_classification, drug, "forensic_classification", models);
		
		parse(R.string.medicine_detail_component,drug,"component",models);		
		
		parse(R.string.medicine_detail_dosage, drug, "dosage", models);
		
		parse(R.string.medicine_detail_indication, drug, "indication", models);
		
		parse(R.string.medicine_detail_contraindications, drug, "contraindications", models);
		
		parse(R.string.medicine_detail_precautions, drug, "precautions", models);
		
		parse(R.string.medicine_detail_adverse_reactions, drug, "adverse_reactions", models);
		
		
		return models;
	}
	
	
	/**
	 * Adds a title row holding the resource text, then a content row of type 1 holding drug's
	 * value for key; optString gives empty text when the key is absent. When mActivity is null
	 * nothing is added, so the list comes back empty.
	 */
	private void parse(int title, JSONObject drug,String key,ArrayList<DetailModel> models){
		if(mActivity != null){
			DetailModel titleModel = new DetailModel();
			titleModel.text = mActivity.getString(title);
			models.add(titleModel);
			
			DetailModel contentModel = new DetailModel();		
			contentModel.type = 1;
			contentModel.text = drug.optString(key);
			models.add(contentModel);
		}
	}
	
}
