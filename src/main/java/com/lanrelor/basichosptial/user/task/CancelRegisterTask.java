/*
 * Cancels one order by id through the api.dyfb.order.cancel call and shows a loading dialog while
 * the request runs. On success it sets result code 1002 on the hosting activity and finishes it.
 * The response body is never read, because parse returns 1 for any JSON. The task makes a single
 * request with no paging: requestNext does nothing and hasMore is always false.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class CancelRegisterTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener{
    private AppHttpRequest<Integer> appHttpRequest;
    private Dialog loading;

    public CancelRegisterTask(Activity context, Object target) {
        super(context, target);
        // The dialog is built once per task and shared by beforeRequest and finishRequest, which
        // each check isShowing so a repeated call does not show or dismiss it twice.
        loading = DialogHelper.loadingDialog(context);
        appHttpRequest = new AppHttpRequest<Integer>(context, this);
        appHttpRequest.setApiName("api.dyfb.order.cancel");
    }

    public CancelRegisterTask setParams(String id){
        appHttpRequest.add("id", id);
        return this;
    }

    @Override
    public void beforeRequest() {
        if (!loading.isShowing()){
            loading.show();
        }
    }

    @Override public void finishRequest(Message msg) {
        if (loading.isShowing()){
            loading.dismiss();
        }
    }

    @Override
    public int getSuccess() {
        return -1;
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
    public void result(Integer data) {
        Intent intent = new Intent();
        // The intent carries no extras, so the caller can tell this outcome apart only by the code
        // 1002.
        mActivity.setResult(1002, intent);
        mActivity.finish();
    }

    @Override
    public Integer parse(JSONObject obj)
            throws AppPaserException {
        return 1;
    }
}
