/*
 * Receives WeChat OpenSDK callbacks for this app and shows the outcome to the user. onCreate and
 * onNewIntent hand the delivered intent to an IWXAPI built from AppGlobals.wxAppId. The SDK then
 * calls back onReq or onResp on this activity. Each callback logs what it got and finishes the
 * activity, and onResp first shows a toast for the result code.
 */
package com.solmetix.logistics.dev.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppGlobals;
import app.util.LogUtil;
import app.util.ToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String TAG = "WXEntryActivity";
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument, false, turns off the SDK's signature check for this API instance.
        wxApi = WXAPIFactory.createWXAPI(this, AppGlobals.wxAppId, false);
        try {
            Intent intent = getIntent();
            // handleIntent parses the intent and calls onReq or onResp on this activity. Any
            // exception is only logged, so a bad intent still lets onCreate finish.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            LogUtil.logError(TAG, "" + e);
        }
        LogUtil.logInfo(TAG, "onCreate: " + "wx");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // first started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        LogUtil.logInfo(TAG, "onNewIntent: " + "wx");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logInfo(TAG, "onPause: " + "wx");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.logInfo(TAG, "onReq: " + "req:" + baseReq.toString());
        // Incoming requests are only logged, and the activity closes straight away.
        this.finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.logInfo(TAG, "onResp: " + "resp:" + baseResp.toString());
        LogUtil.logInfo(TAG, "onResp: " + "resp:" + baseResp.errCode);
        String result = "";
        // Only these four codes get their own text. Any other errCode, for example a sent-failed
        // code, falls to the default message.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "发送成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持错误";
                break;
            default:
                result = "发送返回";
                break;
        }
        ToastUtils.showToast(this, result);
        // The activity finishes right after the toast, so it is never left on screen.
        this.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG, "onResume: " + "wx");
    }
}
