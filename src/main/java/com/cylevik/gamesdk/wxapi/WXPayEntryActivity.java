/*
 * Receives WeChat payment results and passes them on to the static pay callback. The system
 * launches this Activity with a result Intent, and onCreate or onNewIntent hands that Intent to
 * the IWXAPI. The IWXAPI then calls onResp, which maps the error code to a NinoPayConstant value
 * before the Activity closes itself.
 */
package com.cylevik.gamesdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cylevik.gamesdk.callback.NinoPayCallback;
import com.cylevik.gamesdk.pay.NinoPayConstant;
import com.cylevik.gamesdk.util.NinoAndroidResUtil;
import com.cylevik.gamesdk.util.NinoLogUtil;
import com.cylevik.gamesdk.util.NinoPublicDataUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
    /**
     * Set from outside before a payment starts; while it is null, results are logged but not
     * delivered.
     */
    public static NinoPayCallback ninoPayCallback;

	private void payCallback(int result) {
		if (ninoPayCallback != null) {
			ninoPayCallback.payResult(result);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NinoLogUtil.printLogRelease(Log.DEBUG, "微信启动WXPayEntryActivity");
		// Reads the app ID from a string resource through NinoPublicDataUtils.applicationContext,
		// so that context must be set before this Activity launches.
		api = WXAPIFactory.createWXAPI(this,NinoAndroidResUtil.getXmlStr(NinoPublicDataUtils.applicationContext, "nino_wx_appid"), false);
		try {
			Intent intent = getIntent();
			api.handleIntent(intent, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest Intent when the running instance is
		// reused.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses are handled here; any error code other than the three checked gives
		// no callback, but the Activity still finishes.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			int errorCode = resp.errCode;
			if (errorCode == BaseResp.ErrCode.ERR_OK) {
				NinoLogUtil.printLogRelease(Log.DEBUG, "Acme微信支付成功");
				payCallback(NinoPayConstant.PAY_SUCCESS);
			} else if (errorCode == BaseResp.ErrCode.ERR_COMM) {
				NinoLogUtil.printLogRelease(Log.ERROR, "Acme微信支付错误：" + resp.errStr);
				payCallback(NinoPayConstant.PAY_FAIL);
			} else if (errorCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				NinoLogUtil.printLogRelease(Log.DEBUG, "Acme微信支付取消");
				payCallback(NinoPayConstant.PAY_CANCEL);
			}
			finish();
		}
	}
}
