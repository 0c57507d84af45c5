/*
 * Requests one detail record from the "api.hospital.detail" endpoint and passes the parsed
 * HospitalDetail to the HospitalDetailActivity given as target. The constructor fixes the API name
 * and an "id" parameter of 2638, and requestIndex sends it. parse wraps the response's "hospital"
 * object, and result hands that object to onLoadFinish. Paging is not supported: requestNext does
 * nothing and hasMore is always false.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> implements
		ListPagerRequestListener {

	private AppHttpRequest<HospitalDetail> appHttpRequest;

	public HospitalDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<HospitalDetail>(activity, this);
		appHttpRequest.setApiName("api.hospital.detail");
		appHttpRequest.add("id", 2638L);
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
	public void result(HospitalDetail detail) {
		// The target must be a HospitalDetailActivity; any other type makes this cast throw
		// ClassCastException.
		HospitalDetailActivity activity = (HospitalDetailActivity) getTarget();
		activity.onLoadFinish(detail);
	}

	@Override
	public HospitalDetail parse(JSONObject obj) throws AppPaserException {
		// optJSONObject returns null when "hospital" is absent or not an object, so HospitalDetail
		// then receives null.
		return new HospitalDetail(obj.optJSONObject("hospital"));
	}
}
