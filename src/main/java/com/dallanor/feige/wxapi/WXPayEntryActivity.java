/*
 * Passes the launching intent to the WeChat API, which calls back onReq or onResp. For pay
 * responses, onResp shows a success or failure toast, finishes the activity and posts an integer
 * event on the default EventBus. Any other response type just finishes.
 */
package com.dallanor.feige.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.EventBus;
import unnamed.ToastUtils;

/**
 * Receives WeChat Pay results.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "WXPayEntryActivity";
	
    private IWXAPI wxApi;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        // handleIntent reads the result carried by the intent and dispatches it to this handler.
        wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Storing the new intent keeps getIntent current when a running instance receives another
		// result.
		setIntent(intent);
        wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		System.out.println("ddddddddddddd");
	}

	@Override
	public void onResp(BaseResp resp) {
		int status = resp.errCode;
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			// Every errCode other than ERR_OK takes the failure branch.
			if(status == BaseResp.ErrCode.ERR_OK){
				ToastUtils.showToast(this, "支付成功");
				finish();
				// payment succeeded event
				EventBus.getDefault().post(29);
			}else{
				ToastUtils.showToast(this, "支付失败，请重试");
				finish();
				// payment failed event
				EventBus.getDefault().post(122);
			}
		} else {
			finish();
		}
	}
}
